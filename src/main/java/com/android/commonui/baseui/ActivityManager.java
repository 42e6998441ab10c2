/*
 * Keeps a process-wide static list of live activities in the order they were added.
 * BaseActivitySimple adds to the list in onCreate and removes from it in onDestroy.
 * getLastActivity reads the newest entry, and exitOtherActivity finishes and clears every entry.
 * jump2LoginActivity combines the two: unless the newest activity is already the login class, it
 * clears the list and starts the login screen in a fresh task through the stored Application, so
 * setApplication must run before it.
 */
package com.android.commonui.baseui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

/*******************************************************************************************/
/********************
 *
 * Describe:  管理Activity
 *
 ****************************/
/*******************************************************************************************/
public class ActivityManager {
    /**
     * Static and unset until setApplication runs; jump2LoginActivity starts the login screen
     * through it, so it must be set before that call.
     */
    private static Application application;

    public static void setApplication( Application application) {
        ActivityManager.application = application;
    }

    public static Application getApplication() {
        return application;
    }

    private static List<Activity> activityList = new LinkedList<>();


    public static List<Activity> getActivityList() {
        return activityList;
    }


    /**
     * Returns the most recently added activity, or null when the list is empty or the newest entry
     * is not a BaseActivity, because the failed cast is caught.
     */
    public static BaseActivity getLastActivity() {
        if (getActivityList().size() == 0) return null;
        try {
            return (BaseActivity) getActivityList().get(getActivityList().size() - 1);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 向List中添加一个Activity
     *
     * @param activity
     */
    public static void addActivity(Activity activity) {
        activityList.add(activity);

    }

    /**
     * 从List中移除一个Activity
     *
     * @param activity
     */
    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }


    /**
     * 删除其他Activity
     */
    public static void exitOtherActivity() {
        // Only entries that are non-null and not already finishing or destroyed get finish(). The
        // list is then cleared at once instead of waiting for each onDestroy, so a later
        // removeActivity finds nothing to remove.
        for (Activity activity : activityList) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing())
                activity.finish();

        }

        activityList.clear();
    }


    /**
     * 跳转到登录界面
     */
    public static void jump2LoginActivity() {


        Log.e("OKHttp--", "--**111*--");
        try {
            // The login class is looked up by name. If it cannot be loaded, the stack trace is
            // printed and both the same-screen check and the list clearing are skipped, but the
            // intent below is still started.
            Class cls = Class.forName("com.dortavan.msh.ui.activit.LoginAct");
            if (getLastActivity() != null) {
                if (getLastActivity().getClass() != null) {
                    // Returns without doing anything when the login screen is already on top, so
                    // repeated calls do not stack login screens.
                    if (getLastActivity().getClass() == cls) return;
                }
            }

            exitOtherActivity();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        Intent intent = new Intent();
        Log.e("OKHttp--", "--***--");
        intent.setClassName("com.dortavan.msh", "com.dortavan.msh.ui.activit.LoginAct");
        // NEW_TASK is needed because the intent is started from an Application context, not an
        // activity; CLEAR_TASK empties that task so the login screen is left as its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);


    }


}
