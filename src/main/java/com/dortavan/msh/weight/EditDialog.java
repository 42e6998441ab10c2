/*
 * Asks for one line of text under a given title and hands the trimmed input to a DialogOnClick
 * callback when the next button is tapped, then dismisses. The views are built in onCreate, so
 * they exist only once the dialog is first shown; the close icon dismisses without calling back.
 */
package com.dortavan.msh.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortavan.msh.R;

public class EditDialog extends Dialog {

    private Context context;
    private DialogOnClick dialogOnClick;
    private String title;
    public EditDialog(Context context, String title,DialogOnClick dialogOnClick) {
        super(context);
        this.title = title;
        this.dialogOnClick = dialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> {
            dismiss();
        });
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText(title);
        EditText edNav = findViewById(R.id.ed_nav);
        TextView tvNext =findViewById(R.id.tv_next);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text may be empty; the callback receives it anyway.
                dialogOnClick.onClick(edNav.getText().toString().trim());
                dismiss();
            }
        });

    }

    public interface DialogOnClick{
        void onClick(String msg);
    }
}
