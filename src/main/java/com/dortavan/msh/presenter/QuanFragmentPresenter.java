/*
 * Fetches one page of list data for QuanFragment and hands the items back through setQuanData.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.QuanFragment;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.QuanListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class QuanFragmentPresenter extends BaseFragmentPresenter<QuanFragment> {
    public QuanFragmentPresenter(QuanFragment fragment) {
        super(fragment);
    }

    /**
     * The page is read from the fragment's page field when the call is made. Without a clear, this
     * put overwrites the earlier page entry. Failures show nothing, and onErrorCustom just calls
     * the base version.
     */
    public void getQuanListData(){
        map.put("page", mFragment.page);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getQuanListData(map)).subscribe(new CustomObserver<Data<QuanListBean>>() {
            @Override
            protected void onCustomNext(Data<QuanListBean> data) {
                mFragment.setQuanData(data.data.getData());
            }

            @Override
            protected void onDefeated(String message) {

            }

            @Override
            protected void onErrorCustom(Throwable e) {
                super.onErrorCustom(e);
            }
        }));
    }
}
