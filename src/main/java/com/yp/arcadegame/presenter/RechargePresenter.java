/*
 * Fetches one of two recharge lists, gold or diamond, and shows it in the RechargeListFragment.
 * Both requests take no parameters and are registered in mRxManage.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.fragment.recharge.RechargeListFragment;

import java.util.List;

public class RechargePresenter extends BaseFragmentPresenter<RechargeListFragment> {
    public RechargePresenter(RechargeListFragment rechargeListFragment) {
        super(rechargeListFragment);
    }

    public void getGoldList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGoldList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> listData) {
                // getGoldList and getDiamondList feed the same setListData, so if both are in
                // flight, the reply that lands last is what the fragment shows.
                mFragment.setListData(listData.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
    /**
     * Works like getGoldList but against the diamond endpoint; a failure leaves the current list
     * in place.
     */
    public void getDiamondList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getDiamondList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> listData) {
                mFragment.setListData(listData.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

}
