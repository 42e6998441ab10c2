package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for the Alipay face SDK's ZIMFacade (not served here): a sign-in service with no face
 * scan. verify answers through the callback on the main thread, with code 1000 (verified) unless
 * a test has chosen another code through setResponseCode.
 */
public class ZIMFacade {

    public static final int CODE_VERIFIED = 1000;

    private static int sResponseCode = CODE_VERIFIED;

    protected ZIMFacade(Context context) {
    }

    /**
     * Stand-in only: the code later verify calls answer with.
     */
    public static void setResponseCode(int code) {
        sResponseCode = code;
    }

    /**
     * Device information the server needs to issue a certify id.
     */
    public static String getMetaInfos(Context context) {
        return "{\"appName\":\"" + context.getPackageName()
                + "\",\"deviceType\":\"android\",\"deviceModel\":\"" + android.os.Build.MODEL
                + "\",\"osVersion\":\"" + android.os.Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> extParams,
                       final ZIMCallback callback) {
        final ZIMResponse response = new ZIMResponse();
        response.code = sResponseCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(response);
            }
        });
    }
}
