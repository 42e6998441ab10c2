/*
 * Prize screen whose only setup is a transparent title bar with a fixed heading.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.BindIncentivePresenter;

public class MyJiangPinAct extends BaseActivity<BindIncentivePresenter> {


    @BindView(R.id.title)
    Title title;

    @Override
    protected int setContentView() {
        return R.layout.activity_my_jiang_pin;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();

        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("我的奖品");
    }

    @Override
    public void initData() {
        // The base-class loading still runs, but this screen adds no data of its own.
        super.initData();


    }
}
