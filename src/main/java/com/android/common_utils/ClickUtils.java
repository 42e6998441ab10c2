package com.android.common_utils;

/**
 * Guards against repeated taps and repeated calls.
 */
public class ClickUtils {

    /**
     * Window in milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    private static long lastClickTime2;

    /**
     * False when the last accepted click was less than 500 ms ago.
     */
    public static boolean canClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call passes. Rejected calls do not move the
        // window.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Same as canClick with its own window of ms and its own last time, so it does not block
     * canClick and is not blocked by it.
     */
    public static boolean canClick2(int ms) {
        long now = System.currentTimeMillis();
        // Callers passing different ms values still share lastClickTime2.
        if (now - lastClickTime2 < ms) {
            return false;
        }
        lastClickTime2 = now;
        return true;
    }
}
