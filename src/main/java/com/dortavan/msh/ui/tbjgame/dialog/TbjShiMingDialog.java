package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dortavan.msh.R;

/**
 * Asks for real-name verification before a room can be entered. The listener hears true when the
 * user goes to verify, false when the dialog is closed.
 */
public class TbjShiMingDialog extends Dialog {

    /**
     * The listener may be null. The buttons then only close the dialog.
     */
    public TbjShiMingDialog(Context context, OnCloseClickListener listener) {
        super(context);
        final Window window = getWindow();
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置dialog背景色深度
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_tbj_shi_ming);
        // Both buttons dismiss first and then notify. Closing by back press or an outside tap
        // calls no listener.
        findViewById(R.id.shi_ming_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onListener(false);
            }
        });
        findViewById(R.id.shi_ming_ren_zheng).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onListener(true);
            }
        });
    }

    /**
     * true when the user chose to verify, false for the close button.
     */
    public interface OnCloseClickListener {
        void onListener(boolean is);
    }
}
