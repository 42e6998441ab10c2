/*
 * Shows the write-off explanation under the title "注销账号". On zhu_xiao_btn it opens WriteOffVerAct
 * without finishing itself, so back returns here.
 */
package com.dortavan.msh.ui.activit.person;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

/**
 * 注销账号说明页：确认后进入验证码校验页（WriteOffVerAct）。
 */
public class WriteOffAct extends BaseActivity {

    @BindView(R.id.title)
    Title title;

    @Override
    protected int setContentView() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("注销账号");
    }

    @OnClick({R.id.zhu_xiao_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhu_xiao_btn:
                startActivity(new Intent(this, WriteOffVerAct.class));
                break;
        }
    }
}
