/*
 * Presenter for MainActivity that sends three requests through RetrofitUtils. Each request is
 * wrapped by addThreadMode and registered with mRxManage. The requests bind a client id, bind an
 * invitation code, and fetch an invite-check result that goes back to the activity. The first two
 * build their parameters in the inherited map, clearing it before each use.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortavan.msh.MainActivity;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.CheckInviteBean;
import com.jaldador.netword.bean.GameRecordBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class MainPresenter extends BaseActivityPresenter<MainActivity> {
    public MainPresenter(MainActivity activity) {
        super(activity);
    }

    /**
     * Success only writes a log line and failures are ignored, so the user gets no feedback either
     * way.
     */
    public void onBindClientId(String clientId){
        map.clear();
        map.put("client_id",clientId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().onBindClientId(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                Log.i("TAG","绑定成功");
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Both outcomes reach the user as a toast: the server's failure message or a fixed success
     * text. The returned game-record payload is never read.
     */
    public void BindInvitationCode(String code){
        map.clear();
        map.put("code",code);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().BindInvitationCode(map)).subscribe(new CustomObserver<Data<GameRecordBean>>() {
            @Override
            protected void onDefeated(String message) {
                ToastUtils.s(mActivity,message);
            }

            @Override
            protected void onCustomNext(Data<GameRecordBean> data) {
                ToastUtils.s(mActivity,"绑定成功");
            }
        }));
    }


    /**
     * Sends no parameters and leaves the map untouched. On success the payload is passed as is to
     * setCheckInvite; a failure leaves the activity unchanged.
     */
    public void checkInviteCode(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().checkInviteCode()).subscribe(new CustomObserver<Data<CheckInviteBean>>() {
            @Override
            protected void onCustomNext(Data<CheckInviteBean> data) {
                mActivity.setCheckInvite(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
