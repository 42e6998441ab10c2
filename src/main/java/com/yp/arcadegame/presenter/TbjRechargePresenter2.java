/*
 * Loads the gold or diamond recharge list for a TbjRechargeListFragment2. Each request takes no
 * parameters, is registered in mRxManage and is shown through setListData.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.fragment.TbjRechargeListFragment2;

import java.util.List;

public class TbjRechargePresenter2 extends BaseFragmentPresenter<TbjRechargeListFragment2> {
    public TbjRechargePresenter2 (TbjRechargeListFragment2 rechargeListFragment2) {
        super(rechargeListFragment2);
    }

    public void getGoldList(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGoldList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> listData) {
                // Only the reply's data list reaches the fragment; if both lists are requested at
                // once, the later reply replaces the earlier one.
                mFragment.setListData(listData.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
    /**
     * Diamond counterpart of getGoldList; a failed request is dropped and the shown list stays as
     * it was.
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
