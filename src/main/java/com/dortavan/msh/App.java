package com.dortavan.msh;

import android.app.Application;

import com.android.common_utils.BusinessUtils;
import com.android.commonui.UiApp;
import com.android.commonui.baseui.ActivityManager;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.wxutils.WxUtil;
import com.orhanobut.hawk.Hawk;
import com.xuexiang.xui.XUI;

/**
 * The application: sets up what every screen relies on; the SDKs that the privacy consent guards
 * start only in initSdk2.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        // Hawk must be built before any screen reads or writes it. The version code must be set
        // here so that every request carries it.
        super.onCreate();
        ActivityManager.setApplication(this);
        Hawk.init(this).build();
        XUI.init(this);
        RetrofitUtils.setVersionCode(BusinessUtils.getVersionCode(this));
    }

    /**
     * Called by the launch screen once the user has agreed to the privacy policy.
     */
    public void initSdk2() {
        // Runs only after consent, and may run after onCreate has finished.
        UiApp.onCreate(this);
        WxUtil.initUtils(this);
    }
}
