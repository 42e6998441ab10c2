package com.xuexiang.xui.widget.textview.badge;

import android.view.View;

/**
 * Stand-in for XUI's Badge interface (not served here): a count dot bound to a target view.
 */
public interface Badge {

    Badge bindTarget(View targetView);

    /**
     * 0 hides the badge.
     */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeGravity(int gravity);

    /**
     * true shows the exact count; false shows "99+" above 99.
     */
    Badge setExactMode(boolean isExact);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_DRAGGING_OUT_OF_RANGE = 3;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
