package com.dortavan.msh;

import android.widget.LinearLayout;

import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.presenter.MainPresenter;
import com.jaldador.netword.bean.CheckInviteBean;

/**
 * The main screen after login.
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter(this);
    }

    public LinearLayout getMain_message() {
        return findViewById(R.id.main_message);
    }

    public void setCheckInvite(CheckInviteBean bean) {
    }
}
