/*
 * Yes/no prompt that shows the caller's message and reports the user's choice through
 * DialogOnClickListener. The constructor only keeps the message and listener. onCreate sets a
 * transparent, half-dimmed window, inflates the layout, fills the message text and attaches the
 * three click handlers. Sure sends true and cancel sends false, each guarded against a null
 * listener and followed by dismiss. The dismiss icon closes the dialog silently.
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

public class GameTiSiDialog extends Dialog{

    private Context context;
    TextView tv_msg;

    private String msg;


    private DialogOnClickListener dialogOnClick;

    public GameTiSiDialog(Context context, String msg, DialogOnClickListener dialogOnClick) {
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
            // A zero color is fully transparent, so only the inflated layout's drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_room_ti_si);

        tv_msg = findViewById(R.id.tv_msg);
        TextView tv_cannel = findViewById(R.id.tv_cannel);
        TextView tv_sure = findViewById(R.id.tv_sure);

        // A null or empty msg leaves the layout's own text in tv_msg.
        if (!TextUtils.isEmpty(msg)) tv_msg.setText(msg);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reported before dismiss, so the listener runs while the dialog is still on
                // screen.
                if (dialogOnClick != null) dialogOnClick.onClick(true);

                dismiss();
            }
        });
        tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null) dialogOnClick.onClick(false);
                dismiss();
            }
        });

        ImageView iv_dissmiss = findViewById(R.id.iv_dissmiss);
        iv_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without reporting, so callers must not assume every close delivers true
                // or false.
                dismiss();
            }
        });
    }
}
