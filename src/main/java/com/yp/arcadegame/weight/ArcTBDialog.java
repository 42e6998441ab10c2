package com.yp.arcadegame.weight;

import android.app.Dialog;
import android.content.Context;

/**
 * 投币弹窗 type held by ArcadeGameStartAct; coins are inserted through ArcTBTipDialog.
 */
public class ArcTBDialog extends Dialog {

    public ArcTBDialog(Context context) {
        // Uses the default dialog theme; no content view is set here.
        super(context);
    }
}
