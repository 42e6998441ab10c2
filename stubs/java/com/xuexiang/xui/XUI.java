package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for XUI's entry class (not served here): holds the application context that
 * XToastUtils hands to XToast.
 */
public class XUI {

    private static Context sContext;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    /**
     * The context given to init, or null when init has not run.
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * No font is configured, so the default typeface is null (the system font).
     */
    public static Typeface getDefaultTypeface() {
        return null;
    }
}
