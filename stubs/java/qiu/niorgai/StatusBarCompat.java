package qiu.niorgai;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for niorgai's StatusBarCompat (not served here): sets the status bar flags on the
 * activity's window.
 */
public class StatusBarCompat {

    private StatusBarCompat() {
    }

    /**
     * Lets the content draw behind the status bar. With hideStatusBarBackground the bar is fully
     * transparent, otherwise it keeps a light shade.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x40000000);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons.
     */
    public static void changeToLightStatusBar(Activity activity) {
        // Sets the light-bar flag on any API level, unlike niorgai's StatusBarCompat, which
        // returns without change below Android 6.0 (API 23).
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light status bar icons again.
     */
    public static void cancelLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
