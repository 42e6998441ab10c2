/*
 * Shows the user's VIP upgrade tasks under a header built from the user and VIP-level data held by
 * UserInfoUtil. initView fills the header and progress bar and sets up the task list. initData
 * asks VipTaskPresenter for the tasks, and setVipTaskList swaps them into the adapter. Tapping a
 * task's status view asks the presenter to claim its reward, but only for a task that is available
 * and has no user task recorded.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.VipTaskPresenter;
import com.dortavan.msh.ui.activit.person.adapter.VipTaskAdapter;
import com.jaldador.netword.bean.UserVipLevelBean;
import com.jaldador.netword.bean.VipTaskBean;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.List;

/**
 * VIP升级 任务
 */
public class VipTaskAct extends BaseActivity<VipTaskPresenter> {
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.tv_nickname)
    TextView tvNickname; //用户名称
    @BindView(R.id.tv_vip)
    TextView tvVipLevel; //VIP等级
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.vip_task_progress)
    ProgressBar vip_task_progress;
    @BindView(R.id.vip_image_01)
    ImageView vip_image_01;
    /**
     * Created in initView; setVipTaskList uses it, so it must not be called before initView has
     * run.
     */
    VipTaskAdapter adapter;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;

    @Override
    protected void initPresenter() {
        mPresenter = new VipTaskPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("VIP升级任务");
        title.setBackgroundColor(Color.TRANSPARENT);
        tvNickname.setText(UserInfoUtil.getUserInfoBean().getNickname());
        // The avatar view is not a bound field, so it is looked up directly here.
        ImageView iv_avatar = findViewById(R.id.iv_avatar);
        GlideUtils.getInstance().showImageCir(VipTaskAct.this, iv_avatar, UserInfoUtil.getUserInfoBean().getAvatar());

        String mUserImageIdUrl = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
        if (!TextUtils.isEmpty(mUserImageIdUrl)) {
            GlideUtils.getInstance().showImage(VipTaskAct.this, vip_image_01, mUserImageIdUrl);
        }

        tvVipLevel.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        ryData.setLayoutManager(new LinearLayoutManager(this));
        ryData.setAdapter(adapter = new VipTaskAdapter());
        // Only taps on tv_status reach the listener below; other child views of a row are not
        // registered.
        adapter.addChildClickViewIds(R.id.tv_status); //VIP升级任务
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<VipTaskBean> data = adapter.getData();
                VipTaskBean task = data.get(position);
                switch (view.getId()) {
                    case R.id.tv_status:
                        // A reward is requested only when available equals 1 and no user task
                        // exists yet; a task with available 0 or an existing user task ignores the
                        // tap.
                        if (task.getUserTask() == null && task.getAvailable() == 1) { //当前没有领取
                            mPresenter.getRewards(task.getId());
                        }

                        break;
                }
            }
        });
        //设置信息..
        UserVipLevelBean userVipLevelBean = UserInfoUtil.getUserVipLevelBean();
        // The null checks cover only this block; the top level has no next level. The progress
        // code below relies on its catch to handle a null bean or next level.
        if (userVipLevelBean != null && userVipLevelBean.getNextLevel() != null) {
            // For example, level_need "50" and next title "VIP3" give 再充值50元升级到VIP3.
            String level_need = userVipLevelBean.getLevel_need();
            String level_name = userVipLevelBean.getNextLevel().getTitle();
            tvNeedMoney.setText("再充值" + level_need + "元升级到" + level_name);
        }
        //设置成长值进度
        try {
            String amount = userVipLevelBean.getNextLevel().getAmount();
            String charge = userVipLevelBean.getCharge();
            // The amounts may carry decimals: amount "1000.5" and charge "250.9" give a max of
            // 1000 and a progress of 250.
            int all = (int) Double.parseDouble(amount);
            int progress = (int) Double.parseDouble(charge);
            vip_task_progress.setMax(all);
            vip_task_progress.setProgress(progress);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The list stays empty until setVipTaskList is given the tasks.
        mPresenter.getVipTaskList(); //获取vip任务
    }

    public void setVipTaskList(List<VipTaskBean> list) {
        // Replaces the whole data set rather than appending, so each call shows exactly the tasks
        // it is given.
        adapter.setNewInstance(list);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_vip_task;
    }
}
