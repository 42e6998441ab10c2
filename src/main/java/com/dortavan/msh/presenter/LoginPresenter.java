/*
 * Sends the avatar, openid and nickname from a WxLoginBus to the wxLogin endpoint and routes on
 * the returned user status. Status 1 stores the access token and opens MainActivity through
 * checkInviteCode. Any other status sends the user on to PhoneLoginAct with the bean.
 */
package com.dortavan.msh.presenter;

import android.content.Intent;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.ui.activit.LoginAct;
import com.dortavan.msh.ui.activit.PhoneLoginAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.LoginBean;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

public class LoginPresenter extends BaseActivityPresenter<LoginAct> {


    public LoginPresenter(LoginAct act) {
        super(act);
    }


    /**
     * Despite its name, this method calls wxLogin with the three bean fields. A refusal goes to
     * the empty onDefeated, and nothing is shown or opened.
     */
    public void bindPhone(WxLoginBus bean) {
        map.clear();
        map.put("avatar", bean.getAvatar());
        map.put("openid", bean.getOpenid());
        map.put("nickname", bean.getNickname());

        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().wxLogin(map)).subscribe(new CustomObserver<Data<LoginBean>>() {
            @Override
            protected void onDefeated(String message) {
            }

            @Override
            protected void onCustomNext(Data<LoginBean> loginBeanData) {
                // When user_status is 1, the token is written to UserInfoUtil.TOKEN, saved with
                // putData under "token" and set through UserInfoUtil.setToken. All three happen
                // before MainActivity opens.
                if (loginBeanData.data.getUser_status() == 1) {
                    mActivity.showToast("登录成功");
                    UserInfoUtil.TOKEN = loginBeanData.data.getAccess_token();
                    mActivity.putData("token", loginBeanData.data.getAccess_token());
                    UserInfoUtil.setToken(loginBeanData.data.getAccess_token());
                    checkInviteCode();
                } else {
                    // Otherwise the returned id overwrites bean.openid. This changes the caller's
                    // WxLoginBus object before it is passed to PhoneLoginAct with 1.
                    bean.openid = loginBeanData.data.getId();
                    PhoneLoginAct.jumpPhoneLoginAct(mActivity, 1, bean);
                }
            }
        }));
    }

    /**
     * Only starts MainActivity. The current activity is not finished here.
     */
    public void checkInviteCode() {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }
}
