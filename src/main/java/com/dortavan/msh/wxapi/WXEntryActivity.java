/*
 * Handles the results the WeChat SDK returns through the intent that starts this activity.
 * onCreate passes that intent to handleIntent, which calls onReq or onResp here. A sign-in result
 * chains two HTTPS calls: getAccessToken swaps the code for tokens and stores them in the "WX_SP"
 * preferences, then getPersonMessage fetches the profile and posts a WxLoginBus event. Share
 * results show a toast, and type 5 results post WxPayBus. WXPayEntryActivity builds its URLs from
 * this class's static wxApiUrl.
 */
package com.dortavan.msh.wxapi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.commonui.baseui.BaseActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortavan.msh.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.eventbus.WxPayBus;
import com.jaldador.netword.utils.GsonUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.wxutils.BuildConfig;
import com.jaldador.netword.wxutils.HttpsUtils;
import com.jaldador.netword.wxutils.WxUserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /** WeChat's sign-in server, the base of the token and user info URLs. */
    public static String wxApiUrl = "https://api.weixin.qq.com/";
    private String TAG = "WXEntryActivity";
    @Override
    protected int setContentView() {
        return R.layout.activity_wxentery;
    }

    @Override
    protected void initPresenter() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityTag("WXEntryActivity");
        super.onCreate(savedInstanceState);
        // handleIntent reads the SDK payload from the intent that started this activity and
        // reports it to this handler through onReq or onResp.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, BuildConfig.WEIXIN_APP_ID, true);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i(TAG,"==========================");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG,"--------------------------");
        // Type 1 is cast to SendAuth.Resp and read as a sign-in result; a type not listed here
        // does nothing and leaves the activity open.
        switch (baseResp.getType()) {
            case 1:
                //返回结果
                String code = ((SendAuth.Resp) baseResp).code;
                // A null code skips the token exchange, but finish still runs; when a request does
                // start, finish follows right after it is sent, so its callbacks arrive after the
                // activity has begun closing.
                if (code != null) {
                    UserInfoUtil.WXCode = code;
                    getAccessToken(UserInfoUtil.WXCode);
                }
                finish();
                break;
            case 2:
                String result = "";
                // Only ERR_OK counts as shared; every other errCode, such as a user cancel, shows
                // the failure toast.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        result = "分享成功";
                        break;
                    default:
                        result = "分享失败";
                        break;
                }
                ToastUtils.s(getApplicationContext(), result);
                finish();
                break;
            // Unlike the two branches above, this one neither reads errCode nor calls finish.
            case 5:
                showToast("充值成功");
                Log.i("TAG","=-=====================");
                EventBus.getDefault().post(new WxPayBus());
                break;
        }
    }



    /**
     * 通过code获取openId
     */
    public void getAccessToken(final String code) {
        SharedPreferences mySharedPreferences;
        SharedPreferences.Editor wxSpEditor;
        // The editor is created here and used later inside the async callback.
        mySharedPreferences = getSharedPreferences("WX_SP", MODE_PRIVATE);
        wxSpEditor = mySharedPreferences.edit();
        Log.d(TAG, "-----获取到的code----");
        // The query carries the app id and app secret from BuildConfig, the code as is, and
        // grant_type=authorization_code.
        String path = wxApiUrl + "sns/oauth2/access_token?appid=" + BuildConfig.WEIXIN_APP_ID + "&secret=" + BuildConfig.WEIXIN_AppSecret + "&code=" + code + "&grant_type=authorization_code";
        Log.d(TAG, "--------即将获取到的access_token的地址--------");
        HttpsUtils.sendHttpRequest(path, new HttpsUtils.HttpCallBackListener() {

            @Override
            public void onFinish(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d(TAG, "-----获取到的json数据1-----");
                    // getString throws JSONException for a missing key, so a reply lacking any of
                    // the four keys reaches the catch before anything is stored and shows the
                    // failure toast.
                    String access_token = jsonObject.getString("access_token");
                    Log.d(TAG, "--------获取到的access_token的地址--------");
                    String openid = jsonObject.getString("openid");
                    String refresh_token = jsonObject.getString("refresh_token");
                    String expires_in = jsonObject.getString("expires_in");
                    // Each non-empty token is put and applied on its own, so earlier keys stay
                    // written if a later value is empty.
                    if (!access_token.equals("")) {
                        wxSpEditor.putString("access_token", access_token);
                        wxSpEditor.apply();
                    }
                    if (!refresh_token.equals("")) {
                        wxSpEditor.putString("refresh_token", refresh_token);
                        wxSpEditor.apply();
                    }
                    if (!openid.equals("")) {
                        wxSpEditor.putString("wxopenid", openid);
                        wxSpEditor.apply();

                        getPersonMessage(access_token, expires_in, refresh_token, openid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("通过code获取数据没有成功");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("通过code获取数据没有成功");
            }
        });

    }

    /**
     * 通过openId获取用户信息
     */
    private void getPersonMessage(String access_token, final String expires_in, final String refresh_token, final String openid) {
        String path = wxApiUrl + "sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        HttpsUtils.sendHttpRequest(path, new HttpsUtils.HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    // This JSONObject only feeds the log line; a body that is not a JSON object
                    // throws here and ends in a stack trace, with no toast and no event.
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d(TAG, "------获取到的个人信息------" + jsonObject.toString());
                    WxUserInfoBean wxUserInfoBean = GsonUtils.getInstance().fromJson(response, WxUserInfoBean.class);

                    // Subscribers get the unionid, avatar URL and nickname, while
                    // WXPayEntryActivity puts the openid in this first slot instead.
                    EventBus.getDefault().post(new WxLoginBus(wxUserInfoBean.getUnionid(),
                            wxUserInfoBean.getHeadimgurl(),
                            wxUserInfoBean.getNickname()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                showToast("通过openid获取数据没有成功");
            }
        });
    }

}
