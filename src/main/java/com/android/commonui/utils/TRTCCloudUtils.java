package com.android.commonui.utils;

import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Watches a machine's camera over TRTC: joins the camera's room as an audience member and shows
 * the camera's stream (its TRTC user id is the room's live_url) on the given view.
 */
public class TRTCCloudUtils {

    private static final String TAG = "TRTCCloudUtils";
    /** Placeholder: the TRTC application id of the real deployment. */
    public static int SDK_APP_ID = 0;
    /** Placeholder: the signature of the watching user, issued by the real backend. */
    public static String USER_SIG = "YOUR_TRTC_USER_SIG";

    private final TXCloudVideoView videoView;
    private final TRTCCloud trtcCloud;
    private String remoteUserId;
    private OnJoinCallBack onJoinCallBack;

    public interface OnJoinCallBack {
        void callBack();
    }

    public TRTCCloudUtils(TXCloudVideoView videoView) {
        this.videoView = videoView;
        // sharedInstance is one TRTCCloud per process; the application context keeps it from
        // holding the activity.
        trtcCloud = TRTCCloud.sharedInstance(videoView.getContext().getApplicationContext());
        // One shared TRTCCloud means a second TRTCCloudUtils replaces this listener.
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                Log.i(TAG, "onEnterRoom " + result);
                // A positive result is the time taken to join; zero or less is a failure.
                if (result > 0 && onJoinCallBack != null) {
                    onJoinCallBack.callBack();
                }
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                Log.e(TAG, "onError " + errCode + " " + errMsg);
            }
        });
    }

    /**
     * Joins room liveUrl as userId, in audience role, and starts showing the stream of the
     * remote user liveUrl.
     */
    public void enterRoom(String userId, String liveUrl) {
        // Kept so exitRoom stops the same remote view it started.
        remoteUserId = liveUrl;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = SDK_APP_ID;
        params.userId = userId;
        params.userSig = USER_SIG;
        params.strRoomId = liveUrl;
        // Audience role receives only and publishes nothing.
        params.role = TRTCCloudDef.TRTCRoleAudience;
        // The live scene is the one where the role setting applies.
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        trtcCloud.startRemoteView(liveUrl, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoView);
    }

    /**
     * Called once the room is joined; sound settings made before that do not hold.
     */
    public void setOnJoinCallBack(OnJoinCallBack onJoinCallBack) {
        // Read only in onEnterRoom, so a callback set after the join completes is never called.
        this.onJoinCallBack = onJoinCallBack;
    }

    public void resumeAudio() {
        // Affects every remote user in the room, not only the camera.
        trtcCloud.muteAllRemoteAudio(false);
    }

    public void pauseAudio() {
        trtcCloud.muteAllRemoteAudio(true);
    }

    public void exitRoom() {
        // Null when enterRoom never ran; then only exitRoom is called.
        if (remoteUserId != null) {
            trtcCloud.stopRemoteView(remoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        }
        trtcCloud.exitRoom();
    }

    public TRTCCloud getTRTCCloud() {
        return trtcCloud;
    }
}
