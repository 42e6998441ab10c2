package com.android.commonui.baseui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar helper for the translucent status bar: lets the page's root view keep clear of it.
 */
public class StatusBarUtil {

    /**
     * Sets fitsSystemWindows on the root of the activity's content view, so with a translucent
     * status bar the page is padded below it instead of drawn under it.
     */
    public static void setRootView(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // The first child of android.R.id.content is the setContentView layout. If there is none
        // yet, nothing changes.
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
            // Children are kept out of the padding added for the status bar.
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
        }
    }
}
