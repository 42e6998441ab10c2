/*
 * Keeps the signed-in user's token and profile data in static fields and loads them from the
 * server through RetrofitUtils. The token is cached in memory and backed by SPUtils under the key
 * LOGIN_TOKEN. getUserInfo starts a chain: the user info reply triggers getUserLevelInfo, whose
 * reply triggers getRechargeConfig. Each step stores its bean and posts an EventBus event so
 * screens can read the new value through the getters. The getXy family fetches an XyBean by id and
 * either opens it in WebFontAct or hands it to a listener.
 */
package com.jaldador.netword.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.ui.WebFontAct;
import com.luck.picture.lib.tools.SPUtils;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeConfigBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.bean.UserVipLevelBean;
import com.jaldador.netword.bean.XyBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.eventbus.RechargeConfigBus;
import com.jaldador.netword.eventbus.VipWeightBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoUtil {
    /**
     * In-memory token; when it is null or empty, getToken reloads it from storage.
     */
    public static String TOKEN;
    public static String CITY;
    public static String SESSIONID;
    public static String WXCode;
    private static String TAG = "UserInfoUtil";
    public static final int IM_SDK_APP_ID = 0;
    public static final String IM_SDK_APP_KEY = "YOUR_IM_SDK_APP_KEY";

    public static UserVipLevelBean getUserVipLevelBean() {
        return userVipLevelBean;
    }

    /**
     * Set by getUserLevelInfo and cleared by clearUserInfo; null until the first successful reply.
     */
    private static UserVipLevelBean userVipLevelBean;

    public static RechargeConfigBean getRechargeConfigBean() {
        return rechargeConfigBean;
    }

    /**
     * Set only by getRechargeConfig; clearUserInfo leaves it in place.
     */
    private static RechargeConfigBean rechargeConfigBean;

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    //账户信息
    private static UserInfoBean userInfoBean;

    /**
     * Reads storage only when the memory copy is null or empty, then keeps the result in memory.
     */
    public static String getToken() {
        if (TextUtils.isEmpty(TOKEN)) {
            TOKEN = SPUtils.getInstance().getString("LOGIN_TOKEN");
        }
        return TOKEN;
    }

    /**
     * Only non-empty tokens are stored, while the memory copy is always replaced; after
     * setToken(null) the next getToken reads the stored token back.
     */
    public static void setToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            SPUtils.getInstance().put("LOGIN_TOKEN", token);
        }
        TOKEN = token;
    }

    /**
     * Clears memory only; the stored token and rechargeConfigBean are kept.
     */
    public static void clearUserInfo() {
        userVipLevelBean = null;
        userInfoBean = null;
        TOKEN = null;
    }

    /**
     * userInfoBean must already be loaded; it stays null until getUserInfo or getUserInfo2
     * delivers a reply.
     */
    public static String getUuid() {
        return userInfoBean.getUid() + "";
    }

    /**
     * Time in milliseconds of the last accepted getUserInfo call, used for the 10-second throttle.
     */
    private static long getUserInfoTime;

    public static void getUserInfo() {
        long millis = System.currentTimeMillis();
        // Calls within 10000 ms of the last accepted one are dropped. Example: accepted at t=0, a
        // call at t=5000 returns at once, and a call at t=12000 fetches and becomes the new
        // reference time.
        if (millis - getUserInfoTime < 10000) {
            return;
        }
        getUserInfoTime = millis;
        // The request runs on the io scheduler and the callbacks on the main thread, where the
        // bean is stored and the event posted.
        RetrofitUtils.getInstance().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<UserInfoBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<UserInfoBean> value) {
                        // The level request starts only after this reply succeeds, so a failed
                        // user info request also skips the level and recharge config requests.
                        userInfoBean = value.data;
                        EventBus.getDefault().post(new GetNewUserInfoBus());
                        getUserLevelInfo();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Same request without the throttle and without chaining to the level and recharge config
     * requests.
     */
    public static void getUserInfo2() {
        RetrofitUtils.getInstance().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<UserInfoBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<UserInfoBean> value) {
                        userInfoBean = value.data;
                        EventBus.getDefault().post(new GetNewUserInfoBus());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * The observer is bound to the last activity, so its dialog's cancelable flag is set but the
     * dialog is not shown, and error toasts use that activity.
     */
    public static void getUserLevelInfo() {
        RetrofitUtils.getInstance().getUserLevelInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<UserVipLevelBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<UserVipLevelBean> value) {
                        userVipLevelBean = value.data;
                        EventBus.getDefault().post(new VipWeightBus());
                        // Recharge config is fetched only after the level reply succeeds.
                        getRechargeConfig();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    public static void getRechargeConfig() {
        // Uses the observer without an activity, so no dialog is touched and error toasts go to
        // the last activity.
        RetrofitUtils.getInstance().getRechargeConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<RechargeConfigBean>>() {
                    @Override
                    protected void onCustomNext(Data<RechargeConfigBean> value) {
                        rechargeConfigBean = value.data;
                        EventBus.getDefault().post(new RechargeConfigBus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Opens WebFontAct in the given activity with the bean's title and content, while the observer
     * itself is bound to the last activity.
     */
    public static void getXy(Activity activity, int xyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", xyId);
        RetrofitUtils.getInstance().getXy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<XyBean> value) {
                        WebFontAct.jump2WebFontAct(activity, value.data.getTitle(), value.data.getContent());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Same as getXy(Activity, int) but opens the page through jump2WebFontAct1.
     */
    public static void getXy1(Activity activity, int xyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", xyId);
        RetrofitUtils.getInstance().getXy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity()) {
                    @Override
                    protected void onCustomNext(Data<XyBean> value) {
                        WebFontAct.jump2WebFontAct1(activity, value.data.getTitle(), value.data.getContent());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * isShow becomes the observer's 1 or 0 flag, so true also shows the last activity's dialog
     * until onCompleted or onError dismisses it.
     */
    public static void getXy1(Activity activity, int xyId,boolean isShow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", xyId);
        RetrofitUtils.getInstance().getXy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>(ActivityManager.getLastActivity(),isShow?1:0) {
                    @Override
                    protected void onCustomNext(Data<XyBean> value) {
                        WebFontAct.jump2WebFontAct1(activity, value.data.getTitle(), value.data.getContent());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    /**
     * Passes only the content string to the listener; a failed request reports nothing, so the
     * listener may never be called.
     */
    public static void getXy(int xyId, final GetXYContentListener listener) {
        Log.e("=================", "getXy: " + xyId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", xyId);
        RetrofitUtils.getInstance().getXy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>() {
                    @Override
                    protected void onCustomNext(Data<XyBean> value) {
                        listener.onNext(value.data.getContent());
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    public interface GetXYContentListener {
        void onNext(String xyContent);
    }

    /**
     * Like getXy with a listener, but hands over the whole XyBean instead of its content.
     */
    public static void getMainXy(int xyId, final GetXYListener listener) {
        Log.e("=================", "getXy: " + xyId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", xyId);
        RetrofitUtils.getInstance().getXy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<XyBean>>() {
                    @Override
                    protected void onCustomNext(Data<XyBean> value) {
                        listener.onNext(value.data);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }

    public interface GetXYListener {
        void onNext(XyBean xyContent);
    }
}
