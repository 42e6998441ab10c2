/*
 * A generic confirm dialog that shows a title, a message and two buttons, and reports taps through
 * DialogOnClick. Texts are stored at construction and applied in onCreate. setMsgStr updates the
 * message only after onCreate has bound tvNav and does nothing before that. The cancel button
 * dismisses and then calls onCancelBtn. The confirm button only calls onClick, so closing the
 * dialog is left to the callback.
 */
package com.android.commonui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.commonui.R;

/**
 *  @Description  公共弹框
 */
public class GameCommDialog extends Dialog {

    private Context context;
    private String msg,cancelStr,sureStr;
    private  String title;
    private DialogOnClick dialogOnClick;

    /**
     * Kept as a field, unlike the other views, so setMsgStr can change the message after the
     * dialog is shown.
     */
    TextView  tvNav;

    public GameCommDialog(Context context, DialogOnClick dialogOnClick, String title, String nav, String cancelStr, String sureStr) {
        super(context);
        this.context = context;
        this.dialogOnClick = dialogOnClick;
        this.title=title;
        this.msg = nav;
        this.cancelStr = cancelStr;
        this.sureStr = sureStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            // The transparent window background lets the layout's own shape show, and 0.5 dims the
            // content behind the dialog by half.
            dialogWindow.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_comm_ui);

        TextView tvTitle = findViewById(R.id.tv_title);

         tvNav = findViewById(R.id.tv_nav);

        TextView tvCancel = findViewById(R.id.comm_tv_cannel);

        TextView tvSure = findViewById(R.id.tv_sure);



        tvTitle.setText(title);

        tvNav.setText(msg);

        // Null or empty button texts keep the labels defined in the layout.
        if (!TextUtils.isEmpty(cancelStr)){
            tvCancel.setText(cancelStr);
        }

        if (!TextUtils.isEmpty(sureStr)){
            tvSure.setText(sureStr);
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOnClick.onClick();

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the dialog is already closing when
                // onCancelBtn runs.
                dismiss();
                dialogOnClick.onCancelBtn();
            }
        });

    }

    public void setMsgStr(String str){
        if (tvNav != null){
            tvNav.setText(str);
        }
    }

    public  interface  DialogOnClick{
         void onClick();
         void onCancelBtn();
    }


}
