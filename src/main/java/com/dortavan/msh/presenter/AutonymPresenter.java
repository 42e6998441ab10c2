package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.fragment.person.AutonymAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.AutonymBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

/**
 * Presenter for AutonymAct: the verification state picks the panel, and the name and ID number
 * are exchanged for the certify id that the face check needs.
 */
public class AutonymPresenter extends BaseActivityPresenter<AutonymAct> {

    public AutonymPresenter(AutonymAct activity) {
        super(activity);
    }

    /**
     * Asks the server for the verification state and shows the matching panel: 1 the form,
     * 2 verified (with the masked name and ID number), 3 failed, 4 in review.
     */
    public void upAutonymInfo() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().upAutonymInfo()).subscribe(new CustomObserver<Data<AutonymBean>>() {
            @Override
            protected void onCustomNext(Data<AutonymBean> data) {
                AutonymBean bean = data.data;
                // With no data, the current panel stays as it is.
                if (bean == null) {
                    return;
                }
                // Status codes and panel numbers differ. Status 1 shows panel 2, 2 shows panel 3
                // and 3 shows panel 4. Any other status, 0 included, shows the form (panel 1).
                switch (bean.getStatus()) {
                    case 1://已认证
                        // The name and ID number are filled in before the verified panel is shown.
                        mActivity.setAutoSuccessShow(bean.getName(), bean.getCardid());
                        mActivity.setLinearShow(2);
                        break;
                    case 2://认证失败
                        mActivity.setLinearShow(3);
                        break;
                    case 3://审核中
                        mActivity.setLinearShow(4);
                        break;
                    default://未认证
                        mActivity.setLinearShow(1);
                        break;
                }
            }

            // A failed state request leaves whatever panel is showing.
            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Sends the name, ID number and the face SDK's meta info; the certify id that comes back starts
     * the face check.
     */
    public void getAutonymInfo(String name, String idCard, String metaInfo) {
        // The map is shared by this presenter's requests; clearing it keeps earlier keys out of
        // this request.
        map.clear();
        map.put("name", name);
        map.put("cardid", idCard);
        map.put("meta_info", metaInfo);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().getAutonymInfo(map)).subscribe(new CustomObserver<Data<AutonymBean>>() {
            @Override
            protected void onCustomNext(Data<AutonymBean> data) {
                // The certify id goes to the face check as it was received.
                mActivity.startVerify(data.data.getCertify_id());
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
