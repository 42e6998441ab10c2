/*
 * Loads recharge options for RechargeListFragment from one of two endpoints, gold or diamond. Both
 * deliver their list through the same setListData, so whichever response arrives last fills the
 * fragment.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.recharge.RechargeListFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

public class RechargePresenter extends BaseFragmentPresenter<RechargeListFragment> {
    public RechargePresenter(RechargeListFragment fragment) {
        super(fragment);
    }


    /**
     * Takes no parameters and does not touch the map. A failure leaves the current list as it was.
     */
    public void getGoldList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGoldList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> data) {
                mFragment.setListData(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Same flow as getGoldList against the diamond endpoint, with the list passed on unchanged.
     */
    public void getDiamondList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getDiamondList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> data) {
                mFragment.setListData(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

}
