package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.EveryTaskAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.EveryTaskBean;
import com.jaldador.netword.bean.LastSignBean;
import com.jaldador.netword.bean.SignListInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.List;

/**
 * Presenter for the daily task screen: the sign-in streak, the 7-day strip, the daily sign-in and
 * the daily task list with its rewards.
 */
public class EveryTaskPresenter extends BaseActivityPresenter<EveryTaskAct> {
    public EveryTaskPresenter(EveryTaskAct iView) {
        super(iView);
    }

    /**
     * Days signed in a row.
     */
    public void getSignInfo() {
        // Failures in these three loads only log, so the screen keeps what it showed before.
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getLastSignInfo())
                .subscribe(new CustomObserver<Data<LastSignBean>>() {
                    @Override
                    protected void onCustomNext(Data<LastSignBean> data) {
                        mActivity.setSignInfo(data.data);
                    }

                    @Override
                    protected void onDefeated(String message) {
                        Log.i("TAG", "getSignInfo " + message);
                    }
                }));
    }

    /**
     * Coins of each day of the sign-in strip.
     */
    public void getInfoSignInfo() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getSignListInfo())
                .subscribe(new CustomObserver<Data<List<SignListInfoBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<SignListInfoBean>> data) {
                        mActivity.setSignInfo2(data.data);
                    }

                    @Override
                    protected void onDefeated(String message) {
                        Log.i("TAG", "getInfoSignInfo " + message);
                    }
                }));
    }

    public void getEveryTaskList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getEveryTaskList())
                .subscribe(new CustomObserver<Data<List<EveryTaskBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<EveryTaskBean>> data) {
                        mActivity.setEveryTaskList(data.data);
                    }

                    @Override
                    protected void onDefeated(String message) {
                        Log.i("TAG", "getEveryTaskList " + message);
                    }
                }));
    }

    /**
     * Today's sign-in; the new balance (the stored gold plus the gold won) goes to signSuccess and
     * the user info is refreshed. A refusal
     * (for example a second sign-in the same day) shows the server's message.
     */
    public void submitSign() {
        // CustomObserver gets the activity here, as with the reward claims; a plain load does not.
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().submitSign())
                .subscribe(new CustomObserver<Data<SignListInfoBean>>(mActivity) {
                    @Override
                    protected void onCustomNext(Data<SignListInfoBean> data) {
                        // A success with no data still toasts, just without the coin count.
                        mActivity.showToast(data.data == null ? "签到成功" : "签到成功，获得" + data.data.getCoins() + "金币");
                        // Computed from the cached gold before the refresh below replaces it. For
                        // example, gold "120" plus coins "30" gives "150". Both must be integer
                        // strings, or parseInt throws, and the cached user must exist.
                        mActivity.signSuccess(data.data == null ? null : String.valueOf(
                                Integer.parseInt(UserInfoUtil.getUserInfoBean().getInfo().getGold()) + Integer.parseInt(data.data.getCoins())));
                        // Runs after the balance is computed, so the sum uses the gold from before
                        // this sign-in.
                        UserInfoUtil.getUserInfo();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Claims a daily task's reward (type 1; the long-running tasks use type 2), then reloads the
     * list and the user info.
     */
    public void getRewards(int id) {
        // Clears the shared map so only id and type are sent.
        map.clear();
        map.put("id", id);
        map.put("type", 1);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getTaskRewards(map))
                .subscribe(new CustomObserver<Data>(mActivity) {
                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.showToast("领取成功");
                        // The list reloads so the claimed task shows its new state, and the user
                        // info reloads for the new balance.
                        getEveryTaskList();
                        UserInfoUtil.getUserInfo();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }
}
