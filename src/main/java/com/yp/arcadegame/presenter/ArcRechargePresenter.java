/*
 * Fetches either the gold or the diamond recharge package list and passes it to
 * ArcRechargeListFragment.setListData. Both methods feed that one setter, so if both are requested
 * the fragment shows whichever list answered last. Failure handlers are empty, so the fragment is
 * not called when a request fails.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.ArcRechargeListFragment;

import java.util.List;

public class ArcRechargePresenter extends BaseFragmentPresenter<ArcRechargeListFragment> {
    public ArcRechargePresenter(ArcRechargeListFragment mFragment) {
        super(mFragment);
    }

    /**
     * This request sends no parameters, so the shared map is not touched.
     */
    public void getGoldList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGoldList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> data) {
                mFragment.setListData(data.data);
            }

            @Override
            protected void onDefeated(String error) {
            }
        }));
    }

    public void getDiamondList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getDiamondList()).subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
            @Override
            protected void onCustomNext(Data<List<RechargeListBean>> data) {
                mFragment.setListData(data.data);
            }

            @Override
            protected void onDefeated(String error) {
            }
        }));
    }
}
