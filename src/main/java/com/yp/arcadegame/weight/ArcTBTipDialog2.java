/*
 * Coin-insert dialog like ArcTBTipDialog, but with another layout and no countdown check. The user
 * picks a count and confirms. That count goes to StartCoin, and the dialog is left open.
 */
package com.yp.arcadegame.weight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.common_utils.ClickUtils;
import com.yp.arcadegame.R;

public class ArcTBTipDialog2 extends Dialog {
    private String mString = "请%1$ds后投币";
    public TextView tv_next, tvCannal, tvMsg;

    public ArcTBTipDialog2(Activity context, StartCoin startCoin) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_arc_tb_tip_2);
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());

        RadioGroup group = findViewById(R.id.radioGroup);
        tv_next = findViewById(R.id.tv_next);
        tv_next.setOnClickListener(v -> {


            if(!ClickUtils.canClick()){
                return;
            }

            // Counts by radio id: btn10 gives 10, btn100 gives 50, btn1000 gives 100 and btn3000
            // gives 500. With no button checked, the count stays 10.
            int selectNum = 10;
            if (group.getCheckedRadioButtonId() == R.id.btn10) {
                selectNum = 10;
            } else if (group.getCheckedRadioButtonId() == R.id.btn100) {
                selectNum = 50;
            } else if (group.getCheckedRadioButtonId() == R.id.btn1000) {
                selectNum = 100;
            } else if (group.getCheckedRadioButtonId() == R.id.btn3000) {
                selectNum = 500;
            }

            startCoin.startCoin(selectNum);
        });
    }


    public interface StartCoin {
        void startCoin(int coinCount);
    }
}
