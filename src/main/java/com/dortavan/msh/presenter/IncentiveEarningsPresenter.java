/*
 * Requests incentive money for IncentiveEarningsFramgnet with a parameter map built by the caller.
 * The IncentivePeopleBean result is handed to the fragment.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.home.IncentiveEarningsFramgnet;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.IncentivePeopleBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.Map;

public class IncentiveEarningsPresenter extends BaseFragmentPresenter<IncentiveEarningsFramgnet> {


    public IncentiveEarningsPresenter(IncentiveEarningsFramgnet framgnet) {
        super(framgnet);
    }


    /**
     * Uses the caller's map rather than the inherited one. Unlike IncentiveDetailPresenter, it
     * passes the whole IncentivePeopleBean to setIncentiveInfoData, not the inner getData() list,
     * even though both use the same bean type.
     */
    public void getIncentiveInfo(Map<String, Object> map) {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getIncentiveMoney(map)).subscribe(new CustomObserver<Data<IncentivePeopleBean>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<IncentivePeopleBean> incentiveInfoBeanData) {

                mFragment.setIncentiveInfoData(incentiveInfoBeanData.data);

            }
        }));

    }
}
