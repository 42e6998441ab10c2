/*
 * Lists VIP tasks for VipTaskAct and claims their rewards. A successful claim re-runs
 * getVipTaskList, so the activity receives the task list again. Delivery is forced onto the main
 * thread after addThreadMode because both results touch the activity.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.VipTaskAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.VipTaskBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class VipTaskPresenter extends BaseActivityPresenter<VipTaskAct> {
    public VipTaskPresenter(VipTaskAct iView) {
        super(iView);
    }

    public void getVipTaskList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getVipTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<List<VipTaskBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<VipTaskBean>> data) {
                        mActivity.setVipTaskList(data.data);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Clears the map and sends only the task id, with no type field, unlike the welfare claim. For
     * example, getRewards(3) posts id 3, then toasts 领取成功 and reloads the list. A failure does
     * nothing here.
     */
    public void getRewards(int id) {
        map.clear();
        map.put("id", id);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getVipTaskRewards(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>(mActivity) {
                    @Override
                    protected void onCustomNext(Data data) {
                        mActivity.showToast("领取成功");
                        getVipTaskList();
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }
}
