/*
 * Fetches the incentive summary for IncentiveAct without parameters and passes the
 * IncentiveInfoBean to setIncentiveInfoData.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.home.IncentiveAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.IncentiveInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class IncentivePresenter extends BaseActivityPresenter<IncentiveAct> {


    public IncentivePresenter(IncentiveAct act) {
        super(act);
    }


    /**
     * Takes no parameters and leaves the inherited map untouched. A refusal only logs, so the
     * activity gets no call in that case.
     */
    public void getIncentiveInfo() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getIncentiveInfo()).subscribe(new CustomObserver<Data<IncentiveInfoBean>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<IncentiveInfoBean> incentiveInfoBeanData) {

                mActivity.setIncentiveInfoData(incentiveInfoBeanData.data);

            }
        }));

    }
}
