package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LiteAV's TRTCCloud (not served here). There is no media server: entering a room
 * always succeeds (onEnterRoom arrives on the main thread), remote views stay empty and audio
 * calls are accepted. A snapshot of a remote user is a blank bitmap of the size of the view that
 * user is shown in (16x16 when there is no such view or it has no size yet), delivered on the main
 * thread.
 */
public class TRTCCloud {

    private static TRTCCloud sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();
    private TRTCCloudListener mListener;
    private boolean mInRoom;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        mInRoom = true;
        final long start = System.currentTimeMillis();
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    // This reports the elapsed ms, at least 1, whatever the params hold. The
                    // library checks the app id and signature and reports a negative code when it
                    // rejects them.
                    mListener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
                }
            }
        });
    }

    public void exitRoom() {
        mRemoteViews.clear();
        if (!mInRoom) {
            return;
        }
        mInRoom = false;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onExitRoom(0);
                }
            }
        });
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        mRemoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        mRemoteViews.remove(userId);
    }

    /**
     * Accepted; there is no remote audio to mute.
     */
    public void muteAllRemoteAudio(boolean mute) {
    }

    public void snapshotVideo(String userId, int streamType, final TRTCCloudListener.TRTCSnapshotListener listener) {
        TXCloudVideoView view = userId == null ? null : mRemoteViews.get(userId);
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 16;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 16;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSnapshotComplete(bitmap);
                }
            }
        });
    }
}
