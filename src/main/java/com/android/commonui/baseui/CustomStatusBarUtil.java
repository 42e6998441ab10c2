package com.android.commonui.baseui;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar setup through ImmersionBar; called as CustomStatusBarUtil.with(activity).init().
 */
public class CustomStatusBarUtil {

    /**
     * Nothing is applied until init() is called on the returned bar.
     */
    public static ImmersionBar with(Activity activity) {
        return ImmersionBar.with(activity);
    }
}
