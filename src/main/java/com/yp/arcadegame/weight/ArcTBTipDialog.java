/*
 * Coin-insert dialog. The user picks a coin count from a radio group and confirms. The pick is
 * refused while the hosting ArcadeGameStartAct still has a countdown running. The chosen count
 * goes to StartCoin, and the dialog stays open.
 */
package com.yp.arcadegame.weight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.common_utils.ClickUtils;
import com.android.common_utils.XToastUtils;
import com.yp.arcadegame.ArcadeGameStartAct;
import com.yp.arcadegame.R;

public class ArcTBTipDialog extends Dialog {
    private String mString = "请%1$ds后投币";
    public TextView tv_next, tvCannal, tvMsg;

    public ArcTBTipDialog(Activity context, StartCoin startCoin) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_arc_tb_tip);
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());

        RadioGroup group = findViewById(R.id.radioGroup);
        tv_next = findViewById(R.id.tv_next);
        tv_next.setOnClickListener(v -> {


            if(!ClickUtils.canClick()){
                return;
            }
            // Needs the Activity to be an ArcadeGameStartAct, or this cast throws. A gameAutoTime
            // of 5 shows "请5s后投币", and nothing is sent.
            int time = ((ArcadeGameStartAct) context).gameAutoTime;
            if (time > 0) {
                XToastUtils.toast(String.format(mString, time));
                return;
            }
            // Counts by radio id: btn10 gives 10, btn100 gives 100, btn1000 gives 500 and btn3000
            // gives 1000. With no button checked, the count stays 10.
            int selectNum = 10;
            if (group.getCheckedRadioButtonId() == R.id.btn10) {
                selectNum = 10;
            } else if (group.getCheckedRadioButtonId() == R.id.btn100) {
                selectNum = 100;
            } else if (group.getCheckedRadioButtonId() == R.id.btn1000) {
                selectNum = 500;
            } else if (group.getCheckedRadioButtonId() == R.id.btn3000) {
                selectNum = 1000;
            }

            startCoin.startCoin(selectNum);
        });
    }


    public interface StartCoin {
        void startCoin(int coinCount);
    }
}
