/*
 * Backs the account write-off screen: sendSMS requests a verification code for a phone number, and
 * destroy submits that code. On success, destroy tears the session down step by step before
 * opening the login screen.
 */
package com.dortavan.msh.presenter;

import com.android.common_utils.socket.WsUtils;
import com.android.commonui.baseui.ActivityManager;
import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.WriteOffVerAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

public class WriteOffVerPre extends BaseActivityPresenter<WriteOffVerAct> {
    public WriteOffVerPre(WriteOffVerAct iView) {
        super(iView);
    }


    /**
     * Sends type and mobile and ignores the reply on both outcomes, so the screen gets no
     * confirmation from here.
     */
    public void sendSMS(final int type, String phone) {
        map.clear();
        map.put("type", type);
        map.put("mobile", phone);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().sendSMS(map)).
                subscribe(new CustomObserver<Data>() {

                    @Override
                    protected void onCustomNext(Data data) {
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * A failure shows the server message as a toast. On success the stored token entry is
     * overwritten, the WsUtils connection is closed and the user info is cleared, all before
     * jump2LoginActivity changes the screen.
     */
    public void destroy(String code) {
        map.clear();
        map.put("code", code);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().destroy(map)).
                subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onDefeated(String message) {
                        mActivity.showToast(message);
                    }

                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.putData("token", "");
                        WsUtils.getInstance().closeConnect();
                        UserInfoUtil.clearUserInfo();

                        ActivityManager.jump2LoginActivity();
                    }
                }));
    }
}
