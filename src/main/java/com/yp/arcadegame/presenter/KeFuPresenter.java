/*
 * Binds a KeFuAct to the base activity presenter and adds no requests or state of its own.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.yp.arcadegame.KeFuAct;

public class KeFuPresenter extends BaseActivityPresenter<KeFuAct> {
    public KeFuPresenter(KeFuAct keFuAct) {
        super(keFuAct);
    }
}
