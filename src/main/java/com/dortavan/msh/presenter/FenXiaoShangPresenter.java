package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.fragment.person.FenXiaoShangAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.FenXiaoShangBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

/**
 * Presenter for FenXiaoShangAct: loads an existing distributor application and sends a new one.
 */
public class FenXiaoShangPresenter extends BaseActivityPresenter<FenXiaoShangAct> {

    public FenXiaoShangPresenter(FenXiaoShangAct activity) {
        super(activity);
    }

    /**
     * An application on file fills and locks the form; without one (no data) the form stays open.
     */
    public void findDistributor() {
        // With no application on file the reply's data is null and the form stays editable.
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().findDistributor()).subscribe(new CustomObserver<Data<FenXiaoShangBean>>() {
            @Override
            protected void onCustomNext(Data<FenXiaoShangBean> data) {
                if (data.data != null) {
                    mActivity.setEditView(data.data);
                }
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Sends the application; once accepted the form is locked and shown as under review.
     */
    public void distributor(String name, String phone, String wechat, String cardId) {
        // The map is shared by this presenter's requests, so it is cleared before the four fields
        // are put.
        map.clear();
        map.put("name", name);
        map.put("phone", phone);
        map.put("wechat", wechat);
        // The request key is "cardid", all lower case, not the parameter's spelling.
        map.put("cardid", cardId);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().distributor(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                // This runs only on a successful reply; on failure the form is left open with the
                // typed values.
                mActivity.setEditView();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
