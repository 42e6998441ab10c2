/*
 * Builds a fixed prompt in its constructor. It loads and stores nothing, and both of its buttons
 * end by dismissing the dialog.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dortavan.msh.R;
import com.dortavan.msh.ui.fragment.person.AutonymAct;

/**
 * Asks an unverified user to do the real-name verification: "去认证" opens AutonymAct, the close
 * button only closes the dialog.
 */
public class ShiMingDialog extends Dialog {

    public ShiMingDialog(Activity activity) {
        super(activity);
        final Window window = getWindow();
        // getWindow can return null, so the transparent background and the 50% dim are applied
        // only when a window exists.
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_shi_ming);
        findViewById(R.id.shi_ming_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.shi_ming_ren_zheng).setOnClickListener(v -> {
            // The screen is started from the caller's activity before the dialog is dismissed.
            activity.startActivity(new Intent(activity, AutonymAct.class));
            dismiss();
        });
    }
}
