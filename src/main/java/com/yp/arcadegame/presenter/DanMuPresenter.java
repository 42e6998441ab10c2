/*
 * Loads a list of DanMuBean entries through RetrofitUtils.getDanmu and hands it to the
 * DanMuFrament. The request takes no parameters, and failures are ignored.
 */
package com.yp.arcadegame.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DanMuBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.yp.arcadegame.weight.DanMuFrament;

import java.util.List;

public class DanMuPresenter extends BaseFragmentPresenter<DanMuFrament> {

    public DanMuPresenter(DanMuFrament danMuFrament) {
        super(danMuFrament);
    }

    public void getDanmu(){
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getDanmu()).subscribe(new CustomObserver<Data<List<DanMuBean>>>() {
            @Override
            protected void onCustomNext(Data<List<DanMuBean>> listData) {
                // The whole Data wrapper is passed on, not just its data field, so the fragment
                // unpacks the list itself.
                mFragment.setListData(listData);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
