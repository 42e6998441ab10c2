/*
 * Binds JCAct to the base activity presenter and adds no requests of its own.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.JCAct;

public class IntegralConverPresenter extends BaseActivityPresenter<JCAct> {


    public IntegralConverPresenter(JCAct act) {
        super(act);
    }
}
