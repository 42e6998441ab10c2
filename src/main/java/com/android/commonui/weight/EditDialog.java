/*
 * A dialog with a title, one text input and a confirm button that passes the trimmed input to a
 * DialogOnClick callback and then dismisses. The constructors only store the title, button text
 * and callback. Views are bound in onCreate, which runs when the dialog is first shown.
 */
package com.android.commonui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.android.commonui.R;

public class EditDialog extends Dialog {

    private Context context;
    /**
     * btnText stays null with the three-argument constructor, and the button then keeps the text
     * from the layout.
     */
    private String title,btnText;

    private DialogOnClick dialogOnClick;

    public EditDialog(Context context,String title,DialogOnClick dialogOnClick) {
        super(context, R.style.app_dialog);
        this.title = title;
        this.dialogOnClick = dialogOnClick;
    }

    public EditDialog(Context context,String title,String btnText,DialogOnClick dialogOnClick) {
        super(context, R.style.app_dialog);
        this.title = title;
        this.dialogOnClick = dialogOnClick;
        this.btnText = btnText;
    }




    /**
     * Applies only when content is set with a View. It clears both the window and decor view
     * backgrounds, so only the layout's own drawing shows.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setBackgroundResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);

        // The close icon dismisses without calling the callback.
        findViewById(R.id.iv_dissmiss).setOnClickListener(view -> dismiss());

        TextView tvTitle = findViewById(R.id.title);

        tvTitle.setText(title);

        final EditText edNav = findViewById(R.id.ed_nav);

        // When the title equals one specific string, the input gets a different hint. title must
        // be non-null here, or equals throws.
        if (title.equals("福利兑换")){
            edNav.setHint("请输入兑换码");
        }

        TextView tvNext = findViewById(R.id.tv_next);
        if (!TextUtils.isEmpty(btnText)){
            tvNext.setText(btnText);
        }
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs before dismiss and receives an empty string when nothing, or
                // only whitespace, was typed.
                dialogOnClick.onClick(edNav.getText().toString().trim());
                dismiss();
            }
        });



    }



    public interface DialogOnClick{
        void onClick(String content);
    }

}
