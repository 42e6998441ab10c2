package com.jaldador.netword.wxutils;

import android.content.Context;
import android.graphics.Bitmap;

import com.jaldador.netword.bean.PayBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login, pay and share through the WeChat open SDK. initUtils registers the app once
 * (App.initSdk2, after the privacy consent); until then getWeChatShareUtils() returns null.
 */
public class WxUtil {
    private static final int THUMB_SIZE = 150;
    /**
     * A plain static field without locking, so initUtils and getWeChatShareUtils should be called
     * from one thread.
     */
    private static WxUtil instance;

    private final IWXAPI api;

    private WxUtil(Context context) {
        // The last argument true asks the SDK to check this app's signature.
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WEIXIN_APP_ID, true);
        // Registration happens here, so it always comes before any sendReq.
        api.registerApp(BuildConfig.WEIXIN_APP_ID);
    }

    public static void initUtils(Context context) {
        if (instance == null) {
            // Keeps the application context so the singleton does not hold an Activity. It falls
            // back to the given context when that is null.
            instance = new WxUtil(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public static WxUtil getWeChatShareUtils() {
        return instance;
    }

    /**
     * Asks WeChat for an auth code; the answer arrives in WXEntryActivity.onResp.
     */
    public void loginWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in the auth answer, so the answer can be matched to this
        // request.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Opens WeChat pay with the pay info the server returned for the order.
     */
    public void wxPay(PayBean.PayInfoDTO payInfo) {
        // With no pay info, nothing is sent and no result ever comes back.
        if (payInfo == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNoncestr();
        // Every field is copied unchanged from the server's signed order. The sign covers them, so
        // none may be altered here.
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }

    /**
     * Shares a web page; scene is SendMessageToWX.Req.WXSceneSession (0) or WXSceneTimeline (1).
     */
    public void shareUrl(String url, String title, Bitmap thumb, String desc, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            // Scaled to 150×150 to keep the thumbnail small; the aspect ratio is not kept.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction id differ, so share answers can be told apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
