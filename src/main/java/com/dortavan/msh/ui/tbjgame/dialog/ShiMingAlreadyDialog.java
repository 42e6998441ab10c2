package com.dortavan.msh.ui.tbjgame.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dortavan.msh.R;

/**
 * Tells a verified user that the real-name verification is already done; the button closes it.
 */
public class ShiMingAlreadyDialog extends Dialog {

    public ShiMingAlreadyDialog(Activity activity) {
        super(activity);
        final Window window = getWindow();
        // getWindow() may be null, so it is checked first. A dim of 0.5 half-darkens the screen
        // behind the dialog.
        if (window != null) {
            //设置透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }
        setContentView(R.layout.dialog_shi_ming_already);
        // The button only dismisses the dialog; nothing else is done.
        findViewById(R.id.shi_ming_close).setOnClickListener(v -> dismiss());
    }
}
