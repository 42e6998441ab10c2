/*
 * Confirm dialog with a fixed title, fixed button and caption texts, and a caller-supplied message
 * in a second text view. Construction only stores the message and listener. onCreate gives the
 * window a transparent, half-dimmed frame, inflates the layout, fills the texts and wires three
 * controls. The sure and cancel buttons report true or false to the listener, if one was given,
 * and then dismiss. The close icon dismisses without calling the listener.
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

public class GameHistoryTiSiDialog extends Dialog {

    private Context context;


    /**
     * Kept as a field, while the other views stay local to onCreate.
     */
    TextView tv_msgs;

    private String msg;


    private DialogOnClickListener dialogOnClick;

    public GameHistoryTiSiDialog(Context context, String msg, DialogOnClickListener dialogOnClick) {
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
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_history_room_ti_si);

        final TextView tv_msg = findViewById(R.id.tv_msg);
        tv_msgs = findViewById(R.id.tv_msgs);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_cannel = findViewById(R.id.tv_cannel);
        TextView tv_sure = findViewById(R.id.tv_sure);


        tv_title.setText("温馨提示");
        tv_sure.setText("快速进入");
        tv_msg.setText("最后一次游戏中的房间记录");

        // A null or empty msg leaves whatever text the layout defines in tv_msgs.
        if (!TextUtils.isEmpty(msg)){
            tv_msgs.setText(msg);
        }


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before dismiss, so it sees the dialog still showing, and a
                // null listener simply skips the report.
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
                // Closing this way reports neither choice, so a caller waiting for true or false
                // gets no callback.
                dismiss();
            }
        });
    }
}
