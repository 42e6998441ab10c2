/*
 * Shows a screen titled in initView, with the layout activity_jcact and an IntegralConverPresenter
 * created in initPresenter.
 */
package com.dortavan.msh.ui.activit.person;

import android.os.Bundle;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.IntegralConverPresenter;

public class JCAct extends BaseActivity<IntegralConverPresenter> {
    @BindView(R.id.title)
    Title title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
    }

    @Override
    protected void initPresenter() {
        mPresenter=new IntegralConverPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Only the title text is set; the background is left at the Title widget's default.
        title.setTitleTextContent("积分兑换");
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_jcact;
    }
}
