package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

/**
 * Stand-in for LiteAV's V2TXLivePlayerImpl (not served here). Nothing is played; calls are
 * accepted, and a snapshot is a small blank bitmap handed to the observer on the main thread.
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver mObserver;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        mObserver = observer;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }

    @Override
    public int snapshot() {
        // The snapshot is always 16x16 black, whereas the library delivers the current video
        // frame.
        final Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObserver != null) {
                    mObserver.onSnapshotComplete(V2TXLivePlayerImpl.this, bitmap);
                }
            }
        });
        return 0;
    }
}
