package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.tbjgame.fragment.DanMuFrament;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DanMuBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.List;

/**
 * Presenter that loads the preset danmu list for the coin-pusher room's danmu tabs.
 */
public class DanMuPresenter extends BaseFragmentPresenter<DanMuFrament> {

    public DanMuPresenter(DanMuFrament danMuFrament) {
        super(danMuFrament);
    }

    public void getDanmu() {
        // No parameters are sent. A failure leaves the fragment's list unchanged.
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getDanmu()).subscribe(new CustomObserver<Data<List<DanMuBean>>>() {
            @Override
            protected void onCustomNext(Data<List<DanMuBean>> listData) {
                // The whole wrapper goes on; the fragment filters data.data by its own type.
                mFragment.setListData(listData);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
