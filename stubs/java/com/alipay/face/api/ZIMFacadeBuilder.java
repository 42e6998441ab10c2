package com.alipay.face.api;

import android.content.Context;

/**
 * Stand-in for the Alipay face SDK's ZIMFacadeBuilder (not served here).
 */
public class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
