/*
 * Drives phone sign-in for PhoneLoginAct. sendSMS asks for a code, login exchanges the code and
 * number for an access token, and bindPhone attaches a number to an account identified by an
 * openid. Each method clears the inherited map before filling it. A successful login stores the
 * token before opening MainActivity.
 */
package com.dortavan.msh.presenter;

import android.content.Intent;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.ui.activit.PhoneLoginAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.LoginBean;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

public class PhoneLoginPresenter extends BaseActivityPresenter<PhoneLoginAct> {
    public PhoneLoginPresenter(PhoneLoginAct activity) {
        super(activity);
    }

    /**
     * On success the server's own message is shown as a toast, so its wording comes from the
     * response rather than the app.
     */
    public void sendSMS(int type,String mobile) {
        map.clear();
        map.put("type", type);
        map.put("mobile", mobile);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().sendSMS(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                System.out.println("aaaaaaaaaaaaaaa:"+data.message);
                mActivity.showToast(data.message);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }


    /**
     * On success the token is written three ways: to the static TOKEN field, through the
     * activity's putData under "token", and through setToken. Only then is MainActivity opened, so
     * the next screen can read it.
     */
    public void login(String code, String mobile) {
        map.clear();
        map.put("code", code);
        map.put("mobile", mobile);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().login(map)).subscribe(new CustomObserver<Data<LoginBean>>() {
            @Override
            protected void onCustomNext(Data<LoginBean> data) {
                mActivity.showToast("登录成功");
                UserInfoUtil.TOKEN = data.data.getAccess_token();
                mActivity.putData("token",data.data.getAccess_token());
                UserInfoUtil.setToken(data.data.getAccess_token());
                checkInviteCode();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Makes no request; it only starts MainActivity from the login screen.
     */
    public void checkInviteCode(){
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }


    /**
     * The openid from the event is sent under the id key. On success the cached user info is
     * marked bound (is_bangding set to 1) and given the new number, then the screen closes.
     */
    public void bindPhone(String code, String mobile,WxLoginBus wxLoginBus) {
        map.clear();
        map.put("id", wxLoginBus.getOpenid());
        map.put("code", code);
        map.put("mobile", mobile);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().bindPhone2(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                UserInfoUtil.getUserInfoBean().setIs_bangding(1);
                UserInfoUtil.getUserInfoBean().setMobile(mobile);
                mActivity.showToast("绑定成功");
                mActivity.finish();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }


}
