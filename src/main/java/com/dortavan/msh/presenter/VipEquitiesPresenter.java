/*
 * Fetches the VIP task list once and hands it to VipEquitiesAct. No parameters are sent, and a
 * failure leaves the screen unchanged.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.VipEquitiesAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.VipTaskBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class VipEquitiesPresenter extends BaseActivityPresenter<VipEquitiesAct> {
    public VipEquitiesPresenter(VipEquitiesAct iView) {
        super(iView);
    }

    /**
     * observeOn main thread after addThreadMode keeps setVipTaskList on the main thread.
     */
    public void getVipTask() {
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

}
