/*
 * Loads the incentive people list for IncentiveDetailFragment with parameters built by the caller,
 * and passes the inner list to the fragment.
 */
package com.dortavan.msh.presenter;

import android.util.Log;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.home.IncentiveDetailFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.IncentivePeopleBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.Map;

public class IncentiveDetailPresenter extends BaseFragmentPresenter<IncentiveDetailFragment> {


    public IncentiveDetailPresenter(IncentiveDetailFragment fragment) {
        super(fragment);
    }


    /**
     * The caller's map goes straight into the request, and the inherited map is not touched. Only
     * the inner list from getData() reaches setIncentiveInfoData. A refusal only logs, so the
     * fragment gets no call in that case.
     */
    public void getIncentiveInfo(Map<String, Object> map) {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getIncentivePeople(map)).subscribe(new CustomObserver<Data<IncentivePeopleBean>>() {
            @Override
            protected void onDefeated(String message) {
                Log.i("TAG", "111111111111111111111");
            }

            @Override
            protected void onCustomNext(Data<IncentivePeopleBean> incentiveInfoBeanData) {

                mFragment.setIncentiveInfoData(incentiveInfoBeanData.data.getData());

            }

            @Override
            public void onError(Throwable e) {
                // The override only calls super, so the default error handling still runs.
                super.onError(e);

            }
        }));

    }
}
