package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CompoundButton;

import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;

/**
 * Sound and danmu switches of the coin-pusher room: the live sound, the local effect sounds and
 * the flying danmu; each change is handed to the room, which keeps and stores it.
 */
public class TbjSettingDialog extends Dialog {

    /**
     * The listener must not be null, because every switch change calls it unchecked.
     */
    public TbjSettingDialog(Context context, OnStatusChangeListener listener) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_tbj_setting);
        CompoundButton swAudio = findViewById(R.id.sw_auto);
        CompoundButton swEffect = findViewById(R.id.sw_auto_02);
        CompoundButton swDanmu = findViewById(R.id.sw_dan_mu);
        // Initial states come from TBJGameAct's static flags. They are set before the listeners
        // are attached, so restoring them reports nothing.
        swAudio.setChecked(TBJGameAct.AudioFlag);
        swEffect.setChecked(TBJGameAct.AudioLocationFlag);
        swDanmu.setChecked(TBJGameAct.DanmuFlag);
        // Each switch passes its new state straight on. This dialog never writes the flags itself.
        swAudio.setOnCheckedChangeListener((b, isChecked) -> listener.onAudioChange(isChecked));
        swEffect.setOnCheckedChangeListener((b, isChecked) -> listener.onEffectChange(isChecked));
        swDanmu.setOnCheckedChangeListener((b, isChecked) -> listener.onDanmuChange(isChecked));
        findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
    }

    /**
     * Each method is called once per change of its own switch, with the new state.
     */
    public interface OnStatusChangeListener {
        void onAudioChange(boolean isChecked);

        void onEffectChange(boolean isChecked);

        void onDanmuChange(boolean isChecked);
    }
}
