/*
 * Sends profile edits and a WeChat binding for EdieUserInfoAct and keeps the cached user info in
 * step with what the server accepted. upUserInfo takes the caller's own params map, while bindWx
 * fills the presenter's shared map, and both update the cached UserInfoBean only when UserInfoUtil
 * holds one.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseActivityPresenter;
import com.dortavan.msh.ui.activit.person.EdieUserInfoAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.LoginBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for EdieUserInfoAct: saves the avatar, nickname or address, and binds WeChat.
 */
public class EdieUserInfoPresenter extends BaseActivityPresenter<EdieUserInfoAct> {

    public EdieUserInfoPresenter(EdieUserInfoAct activity) {
        super(activity);
    }

    /**
     * Sends the changed fields (avatar, nickname or address). On success the cached user info takes
     * the new values and GetNewUserInfoBus tells the screens to redraw.
     */
    public void upUserInfo(HashMap<String, Object> params) {
        // The caller's params go out unchanged; the shared map is not used here, so a caller
        // controls exactly which fields are sent.
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().upUserInfo(params)).subscribe(new CustomObserver<Data>() {
            @Override
            protected void onCustomNext(Data data) {
                mActivity.showToast("修改成功");
                // The cached bean is patched in place from params rather than reloaded, e.g.
                // params holding only nickname changes just the nickname.
                UserInfoBean userInfoBean = UserInfoUtil.getUserInfoBean();
                if (userInfoBean != null) {
                    if (params.containsKey("avatar")) {
                        // Values under these keys are cast to String, so callers must store
                        // strings there.
                        userInfoBean.setAvatar((String) params.get("avatar"));
                    }
                    if (params.containsKey("nickname")) {
                        userInfoBean.setNickname((String) params.get("nickname"));
                    }
                    if (params.containsKey("address")) {
                        userInfoBean.setAddress((String) params.get("address"));
                    }
                    // Posted only when a cached bean exists, so with no cached user the screens
                    // are not told to redraw.
                    EventBus.getDefault().post(new GetNewUserInfoBus());
                }
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }

    /**
     * Binds the WeChat account from the WeChat login to this user, then marks it bound.
     */
    public void bindWx(String openid, String avatar, String nickname) {
        map.clear();
        map.put("openid", openid);
        map.put("avatar", avatar);
        map.put("nickname", nickname);
        mRxManage.add(addThreadMode(RetrofitUtils.getInstance().bindWx(map)).subscribe(new CustomObserver<Data<LoginBean>>() {
            @Override
            protected void onCustomNext(Data<LoginBean> data) {
                mActivity.showToast("绑定成功");
                if (UserInfoUtil.getUserInfoBean() != null) {
                    UserInfoUtil.getUserInfoBean().setBind_wechat(1);
                }
                // Runs even with no cached user info, after the bound flag has been set where
                // possible.
                mActivity.setTv_wxcode();
            }

            @Override
            protected void onDefeated(String message) {

            }
        }));
    }
}
