/*
 * Fetches one page of list data for QuanActivity and hands the items back through setQuanData.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.QuanActivity;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.QuanListBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

public class QuanActivityPresenter extends BaseActivityPresenter<QuanActivity> {
    public QuanActivityPresenter(QuanActivity activity) {
        super(activity);
    }

    /**
     * The page number is read from the activity's page field at call time. The map is not cleared,
     * so this put replaces the previous page value. Failures are ignored, and onErrorCustom only
     * defers to the base behaviour.
     */
    public void getQuanListData(){
        map.put("page", mActivity.page);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getQuanListData(map)).subscribe(new CustomObserver<Data<QuanListBean>>() {
            @Override
            protected void onCustomNext(Data<QuanListBean> data) {
                mActivity.setQuanData(data.data.getData());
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
