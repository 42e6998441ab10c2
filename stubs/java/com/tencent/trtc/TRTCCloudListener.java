package com.tencent.trtc;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Stand-in for LiteAV's TRTCCloudListener (not served here): room events, each a no-op to
 * override.
 */
public abstract class TRTCCloudListener {

    /**
     * result > 0: entered, after that many ms; result < 0: an error code.
     */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
