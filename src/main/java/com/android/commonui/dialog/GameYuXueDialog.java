/*
 * Confirm dialog that shows a caller-supplied message and passes the user's answer to a
 * DialogOnClickListener. The constructor stores only the message and listener, and the views are
 * bound in onCreate. onCreate makes the window background transparent with a half dim, inflates
 * the layout, fills the message and wires sure, cancel and close. Sure and cancel call the
 * listener with true or false when it is non-null, then dismiss. Close only dismisses.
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

public class GameYuXueDialog extends Dialog {

    private Context context;
    TextView tv_msg;
    private String msg;

    private DialogOnClickListener dialogOnClick;

    public GameYuXueDialog(Context context, String msg, DialogOnClickListener dialogOnClick) {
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
            // Replaces the default dialog frame with a transparent one, so the layout draws its
            // own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_room_yu_yue);

        tv_msg = findViewById(R.id.tv_msg);

        TextView tv_cannel = findViewById(R.id.tv_cannel);
        TextView tv_sure = findViewById(R.id.tv_sure);
        // Null or empty input keeps the layout's default message.
        if (!TextUtils.isEmpty(msg)) tv_msg.setText(msg);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null){
                    dialogOnClick.onClick(true);
                }
                // Dismissed after the callback, so the dialog closes even without a listener.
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
                // No result is reported on this path, unlike sure and cancel.
                dismiss();
            }
        });
    }
}
