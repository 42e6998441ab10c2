/*
 * Settings dialog with three switches. Each starts from a static flag on ArcadeGameStartAct and
 * reports every toggle at once to an OnStatusChangeListener. The dialog does not write the flags
 * itself; the listener is responsible for applying the change. Its background is transparent and
 * the screen behind it is dimmed.
 */
package com.yp.arcadegame.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.yp.arcadegame.ArcadeGameStartAct;
import com.yp.arcadegame.R;

public class ArcSettingDialog extends Dialog {

    public ArcSettingDialog(Context context, OnStatusChangeListener listener) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_arc_setting);
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        Switch swZj = findViewById(R.id.sw_zj);
        Switch swYx = findViewById(R.id.sw_yx);
        Switch swLongc = findViewById(R.id.sw_longc);

        // Initial states come from static flags on ArcadeGameStartAct.
        swZj.setChecked(ArcadeGameStartAct.AudioFlag);
        swYx.setChecked(ArcadeGameStartAct.AudioLocationFlag);
        swLongc.setChecked(ArcadeGameStartAct.LongClickFireFlag);
        // The listeners are attached only after setChecked, so setting the initial states fires no
        // callbacks. sw_zj goes to onCheckChange, sw_yx to onDanmuChange and sw_longc to
        // onLongClickChange.
        swZj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckChange(isChecked);
            }
        });
        swYx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                listener.onDanmuChange(isChecked);
            }
        });
        swLongc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onLongClickChange(isChecked);
            }
        });
        // The confirm button only dismisses. Each change has already reached the listener when its
        // switch was toggled.
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }

    public interface OnStatusChangeListener {
        void onCheckChange(boolean isCheck);
        void onDanmuChange(boolean isCheck);
        void onLongClickChange(boolean isCheck);
    }
}
