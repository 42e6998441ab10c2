/*
 * Task-welfare hub screen. Apart from a title bar, it only routes taps on six rows to six separate
 * activities. The click wiring comes from the @OnClick id list, so each id in that list needs a
 * matching case in the switch, or a tap on that row does nothing.
 */
package com.dortavan.msh.ui.activit.person;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class RwflAct extends BaseActivity {
    @BindView(R.id.title)
    Title title;

    @Override
    protected int setContentView() {
        return R.layout.activity_rwfl;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();

        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("任务福利");
    }


    /**
     * Each id listed here must exist in activity_rwfl, because the binder looks each one up as a
     * required view and fails if it is missing.
     */
    @OnClick({R.id.lin_fl,R.id.ll_every_task,R.id.ll_vip,R.id.ll_xian_shi,R.id.ll_cai_jin,R.id.ll_bao_ji})
    public void onCLick(View view) {
        // There is no default branch, so an id with no case here is ignored.
        switch (view.getId()) {
            case R.id.lin_fl:
                startActivity(new Intent(this, FlrwAct.class));
                break;
            case R.id.ll_every_task:
                startActivity(new Intent(this, EveryTaskAct.class));

                break;
            case R.id.ll_vip:
                startActivity(new Intent(this, VipTaskAct.class));
                break;
            case R.id.ll_xian_shi:
                startActivity(new Intent(this, TimeTaskAct.class));
                break;
            case R.id.ll_cai_jin:
                startActivity(new Intent(this, CaiJinAct.class));
                break;
            case R.id.ll_bao_ji:
                startActivity(new Intent(this, BaoJiAct.class));
                break;
        }
    }
}
