/*
 * Starts Bugly crash reporting for the given Application, with the debug flag set to false.
 */
package com.android.commonui;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

public class UiApp {

    public static void onCreate(Application application) {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
    }
}
