package com.tencent.live2;

import android.graphics.Bitmap;

/**
 * Stand-in for LiteAV's V2TXLivePlayerObserver (not served here): player events, each a no-op to
 * override.
 */
public abstract class V2TXLivePlayerObserver {

    public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
    }
}
