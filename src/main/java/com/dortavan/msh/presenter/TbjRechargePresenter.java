/*
 * Loads one of two recharge lists, gold or diamond, and hands it to TbjRechargeListFragment. Both
 * methods feed the same setListData, so the fragment shows the list whose reply arrived last.
 * Neither request takes parameters, so the shared map is not touched.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.tbjgame.fragment.TbjRechargeListFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

public class TbjRechargePresenter extends BaseFragmentPresenter<TbjRechargeListFragment> {
    public TbjRechargePresenter(TbjRechargeListFragment iView) {
        super(iView);
    }

    /**
     * A failure is silent and the fragment keeps its previous list.
     */
    public void getGoldList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getGoldList()).
                subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
                    @Override
                    protected void onCustomNext(Data<List<RechargeListBean>> listData) {
                        mFragment.setListData(listData.data);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                }));
    }

    /**
     * Same flow as getGoldList, using the diamond endpoint.
     */
    public void getDiamondList() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getDiamondList()).
                subscribe(new CustomObserver<Data<List<RechargeListBean>>>() {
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
