/*
 * Shows the login screen, which offers a WxUtil login that needs the agreement box ticked, a jump
 * to phone login, and two agreement pages. On initView it requests a config on an io thread and,
 * back on the main thread, shows or hides the phone entry from it. The WxUtil login result arrives
 * as a WxLoginBus event handled on the main thread. Its openid is stored under "wx_openid" before
 * the presenter's bindPhone receives the whole event. Clicks reach onClick through
 * LoginAct_ViewBinding.
 */
package com.dortavan.msh.ui.activit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.LoginPresenter;
import com.dortavan.msh.ui.activit.person.WebContentAct;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.wxutils.WxUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginAct extends BaseActivity<LoginPresenter> {

    @BindView(R.id.cb_xy)
    CheckBox cbXY;
    /**
     * Bound to lin_phone_login, which is both the phone-login click target and the view whose
     * visibility getConfig sets.
     */
    @BindView(R.id.lin_phone_login)
    ImageView ivPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        setPadding(false);

        // The config request starts on every initView, and the phone entry keeps the visibility
        // the layout gave it until a reply arrives.
        getConfig();
    }

    @OnClick({R.id.lin_wx_login, R.id.lin_phone_login, R.id.tv_zcxy, R.id.tv_ysxy})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lin_wx_login:
                // The WxUtil login is refused with a toast ("please read and agree to the related
                // agreements") until the box is ticked. The phone entry has no such check here
                // because PhoneLoginAct asks for the box itself in mode 2.
                if (!cbXY.isChecked()) {
                    showToast("请阅读并同意相关协议");
                    return;
                }

                try {
                    WxUtil weChatShareUtils = WxUtil.getWeChatShareUtils();
                    // When no instance exists, initUtils makes one and the local variable takes it.
                    if (weChatShareUtils == null) {
                        WxUtil.initUtils(this);
                        weChatShareUtils = WxUtil.getWeChatShareUtils();
                    }
                    weChatShareUtils.loginWx();
                } catch (Exception e) {
                }
                break;
            case R.id.lin_phone_login:
                // actType 2 opens PhoneLoginAct as a plain login, so it shows the agreement row
                // and requires the box.
                PhoneLoginAct.jumpPhoneLoginAct(this, 2);
                break;
            case R.id.tv_zcxy:
                // WebContentAct is opened with 2 for tv_zcxy and 3 for tv_ysxy, and PhoneLoginAct
                // uses the same pair.
                WebContentAct.jump2WebContent(this, 2);
                break;
            case R.id.tv_ysxy:
                WebContentAct.jump2WebContent(this, 3);
                break;
        }

    }


    /**
     * Runs on the main thread for each WxLoginBus received, and the openid is saved before
     * bindPhone is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startVerPhone(WxLoginBus wxLoginBus) {
        putData("wx_openid", wxLoginBus.getOpenid());
        mPresenter.bindPhone(wxLoginBus);
    }

    private void getConfig() {
        // The request is subscribed on Schedulers.io and observed on the main thread, which the
        // visibility changes in onCustomNext need.
        RetrofitUtils.getInstance()
                .getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {
                    // On failure nothing is changed, so ivPhone keeps its current visibility.
                    @Override
                    protected void onDefeated(String errMsg) {

                    }

                    @Override
                    protected void onCustomNext(Data<ConfigBean> configBeanData) {
                        // The phone entry shows only when is_mobile_login is "1".
                        if (TextUtils.equals(configBeanData.data.is_mobile_login, "1")) {
                            ivPhone.setVisibility(View.VISIBLE);
                        } else {
                            ivPhone.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
