/*
 * Two-button confirm dialog that shows a caller-supplied message in place of the layout's default
 * text. The constructor stores the message and listener. onCreate clears the window background,
 * dims the content behind it by half, inflates the layout, fills the message and wires the
 * controls. Sure reports true and cancel reports false to a non-null listener, and each then
 * dismisses. The close icon dismisses with no report.
 */
package com.android.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.commonui.R;

public class GameJieSuanDialog extends Dialog {

    private Context context;
    TextView tv_msg;
    private String msg;

    private DialogOnClickListener dialogOnClick;

    public GameJieSuanDialog(Context context, String msg, DialogOnClickListener dialogOnClick) {
        super(context);
        this.context = context;
        this.dialogOnClick = dialogOnClick;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null){
            // The transparent background lets the layout's own shape show in place of the default
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_room_jie_suan);

        tv_msg = findViewById(R.id.tv_msg);
        TextView tv_cannel = findViewById(R.id.tv_cannel);
        TextView tv_sure = findViewById(R.id.tv_sure);
        // Text is replaced only when msg is non-empty, so null or an empty string keeps the
        // layout's placeholder.
        if (!TextUtils.isEmpty(msg)) tv_msg.setText(msg);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null){
                    dialogOnClick.onClick(true);
                }
                // Dismiss follows the callback, so the dialog closes even when no listener was
                // given.
                dismiss();
            }
        });
        tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null){
                    dialogOnClick.onClick(false);
                }
                dismiss();
            }
        });

        ImageView dialog_close = findViewById(R.id.dialog_close);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener call here, so to the caller this close looks the same as a dialog
                // never answered.
                dismiss();
            }
        });
    }

}
