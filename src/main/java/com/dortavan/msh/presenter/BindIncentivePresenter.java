package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortavan.msh.ui.fragment.person.BindIncentiveAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.CheckInviteBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

/**
 * Presenter for BindIncentiveAct; the same two requests as MainPresenter, reporting to the bind
 * screen.
 */
public class BindIncentivePresenter extends BaseActivityPresenter<BindIncentiveAct> {
    public BindIncentivePresenter(BindIncentiveAct activity) {
        super(activity);
    }

    /**
     * Binds an invitation code: success shows the bound state, failure the "check the code" tip
     * (the server's message is toasted by CustomObserver).
     */
    public void BindInvitationCode(String code) {
        // Clears the shared map so code is the only key sent.
        map.clear();
        map.put("code", code);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().BindInvitationCode(map)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onDefeated(String message) {
                // This presenter only ever sets either tip to true.
                mActivity.setFailTipShow(true);
            }

            @Override
            protected void onCustomNext(Data data) {
                // A success gets its own toast here; a refusal's message comes from
                // CustomObserver.
                ToastUtils.s(mActivity, "绑定成功");
                mActivity.setSuccessTipShow(true);
            }
        }));
    }

    /**
     * Sends no parameters, so the shared map is neither cleared nor used here.
     */
    public void checkInviteCode() {
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().checkInviteCode()).subscribe(new CustomObserver<Data<CheckInviteBean>>() {
            @Override
            protected void onCustomNext(Data<CheckInviteBean> data) {
                // The bean is passed on as received, so the screen also gets a null bean.
                mActivity.setCheckInvite(data.data);
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
