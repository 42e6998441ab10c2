/*
 * Shows the signed-in user's VIP standing and the perks of their level. initView fills the header,
 * growth progress and level labels from the user and VIP-level data held by UserInfoUtil, and
 * initData asks VipEquitiesPresenter for the per-level list. When setVipTaskList receives that
 * list, it fills a gallery with one card per entry. It then picks the entry at the user's level
 * position and passes it to setTextViewStr to fill the perk rows. The level code, parsed as an
 * int, is the shared key: it sets the V labels and is used as the list position.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.VipEquitiesPresenter;
import com.dortavan.msh.ui.activit.person.adapter.VipEquitiesImageAdapter;
import com.jaldador.netword.bean.UserVipLevelBean;
import com.jaldador.netword.bean.VipTaskBean;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.List;

/**
 * VIP权益
 */
public class VipEquitiesAct extends BaseActivity<VipEquitiesPresenter> {
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.sb_pro)
    ProgressBar seekBar;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney; //升级需要充值的钱
    @BindView(R.id.tv_nickname)
    TextView tvNickname; //用户名称
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel; //VIP等级
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar; //头像
    @BindView(R.id.vip_equities_cheng_zhang)
    TextView vip_equities_cheng_zhang; //目前成长值
    @BindView(R.id.tv_need_vip_1)
    TextView tv_need_vip_1; // 当前vip级别
    @BindView(R.id.tv_need_vip_2)
    TextView tv_need_vip_2; //下一个vip级别
    @BindView(R.id.vip_equities_tip_0)
    TextView vip_equities_tip_0; //tip 1
    @BindView(R.id.vip_equities_tip_1)
    TextView vip_equities_tip_1; //tip 2
    @BindView(R.id.vip_equities_tip_2)
    TextView vip_equities_tip_2; //tip 3
    @BindView(R.id.gallery)
    Gallery gallery;
    @BindView(R.id.tv_dhbl)
    TextView tvDHBL; //兑换比例
    @BindView(R.id.tv_czcz)
    TextView tvCzzs; //充值赠送
    @BindView(R.id.tv_dmqx)
    TextView tvDMQX; //弹幕权限
    @BindView(R.id.tv_fjqx)
    TextView tvFJQX; //房间权限
    @BindView(R.id.tv_rchy)
    TextView tvRCHY; //入场欢迎
    @BindView(R.id.tv_fjdd)
    TextView tvFJDD; //房间延迟
    @BindView(R.id.tv_sjqx)
    TextView tvSJQX; //锁机权限
    @BindView(R.id.tv_lqjb)
    TextView tvLQJB; //每日领取金币
    @BindView(R.id.tv_txk)
    TextView tv_txk; //头像框
    @BindView(R.id.vip_equities_image_01)
    ImageView vip_equities_image_01;

    /**
     * Adapter for the gallery; a new one replaces it each time setVipTaskList receives a non-empty
     * list.
     */
    VipEquitiesImageAdapter adapter;

    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its view.
        mPresenter = new VipEquitiesPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("会员权益");
        title.setBackgroundColor(Color.TRANSPARENT);
        // The header and level labels come from locally held user data, not from the request
        // started in initData.
        setUserInfo();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load of the per-level list; the perk rows keep their layout text until
        // setTextViewStr fills them.
        mPresenter.getVipTask(); //获取vip任务
    }

    @OnClick({R.id.vip_task_shuo_ming})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vip_task_shuo_ming: //条款说明
                // Hands the terms-note tap to UserInfoUtil.getXy1 with the fixed argument 5.
                UserInfoUtil.getXy1(this, 5);
                break;
        }
    }

    //设置用户信息
    private void setUserInfo() {
        GlideUtils.getInstance().showImageCir(this, ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
        String mUserImageIdUrl = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
        if (!TextUtils.isEmpty(mUserImageIdUrl)) {
            GlideUtils.getInstance().showImage(this, vip_equities_image_01, mUserImageIdUrl);
        }
        // Level 0 is the fallback when the level code is not a whole number: "3" gives 3, but null
        // or "3.0" keeps 0.
        int index = 0;
        try {
            index = Integer.parseInt(UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        } catch (NumberFormatException e) {
        }
        tvNickname.setText(UserInfoUtil.getUserInfoBean().getNickname());
        // Shows the raw level code, so a non-numeric code still appears here even though index
        // fell back to 0.
        tvVipLevel.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        UserVipLevelBean userVipLevelBean = UserInfoUtil.getUserVipLevelBean();
        if (userVipLevelBean != null) {
            //设置成长值进度
            try {
                String amount = userVipLevelBean.getNextLevel().getAmount();
                String charge = userVipLevelBean.getCharge();
                // Both strings may hold decimals, so they are parsed as doubles and truncated:
                // amount "1000.50" and charge "250.9" give a max of 1000 and a progress of 250.
                int all = (int) Double.parseDouble(amount);
                int progress = (int) Double.parseDouble(charge);
                // A parse failure or a null next level (getNextLevel() then throws) is swallowed
                // by the catch, which leaves the bar at its layout values.
                seekBar.setMax(all);
                seekBar.setProgress(progress);
            } catch (Exception e) {
            }
            // The top level has no next level, so there is nothing to reach.
            if (userVipLevelBean.getNextLevel() != null) {
                String level_need = userVipLevelBean.getLevel_need();
                String level_name = userVipLevelBean.getNextLevel().getTitle();
                // For example, level_need "50" and next title "VIP3" give 再充值50元升级到VIP3.
                tvNeedMoney.setText("再充值" + level_need + "元升级到" + level_name);
            }
            //设置成长值
            vip_equities_cheng_zhang.setText("成长值" + userVipLevelBean.getCharge());
        }
        //设置当前和下一级
        tv_need_vip_1.setText("V" + index);
        // With index 3 the two labels read V3 and V4.
        tv_need_vip_2.setText("V" + (index + 1));

        //设置上面的提示语。
        if (index == 0) {
            // At level 0 there is no lower level, so the left tip, which would read V-1, is
            // hidden.
            vip_equities_tip_0.setVisibility(View.INVISIBLE);
        }
        // Level 21 is treated as the top: the next-level tip and label are hidden.
        if (index == 21) {
            vip_equities_tip_2.setVisibility(View.INVISIBLE);
            tv_need_vip_2.setVisibility(View.INVISIBLE);
        }
        // Texts are set even on hidden views; with index 5 the three tips read V4, V5 and V6.
        vip_equities_tip_0.setText("V" + (index - 1));
        vip_equities_tip_1.setText("V" + index);
        vip_equities_tip_2.setText("V" + (index + 1));
    }


    /**
     * A null or empty list returns at once and leaves the gallery and perk rows untouched.
     */
    public void setVipTaskList(List<VipTaskBean> list) {
        //按当前VIP等级显示对应的权益
        if (list == null || list.size() <= 0) {
            return;
        }
        // One card per level in the gallery.
        gallery.setAdapter(adapter = new VipEquitiesImageAdapter(this, list, gallery.getWidth()));
        // The level code is used as a list position, so the list must be ordered by level starting
        // at 0; code "2" shows list.get(2). A non-numeric code throws NumberFormatException, which
        // is caught below, and then no perk row is filled.
        try {
            //最后一级VIP
            VipTaskBean lastVipTaskBean = list.get(list.size() - 1);
            UserVipLevelBean userVipLevelBean = UserInfoUtil.getUserVipLevelBean();
            if (userVipLevelBean != null) {
                userVipLevelBean.getNowLevel().getAmount();
                Double.parseDouble(lastVipTaskBean.getAmount());
            }
            //当前用户的VIP等级
            int id = Integer.parseInt(UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
            if (id >= 0) {
                setTextViewStr(list.get(id));
            }
        } catch (NumberFormatException e) {
        }
    }

    //设置权限内容
    public void setTextViewStr(VipTaskBean equiQualificationsBean) {
        // Fills each perk row from one level entry. The barrage and welcome flags show 有 only when
        // they equal 1 and 无 otherwise. give_rate and lock_time show 无 unless they are above 0. An
        // empty image means no avatar frame. For example, rate 10 gives 比例10:1 and give_rate 5
        // gives 赠送5%.
        tvDHBL.setText("比例" + equiQualificationsBean.getRate() + ":1");
        //充值赠送
        tvCzzs.setText(equiQualificationsBean.getGive_rate() > 0 ? "赠送" + equiQualificationsBean.getGive_rate() + "%" : "无");
        //弹幕权限
        tvDMQX.setText(equiQualificationsBean.getCan_barrage() == 1 ? "有" : "无");
        //房间权限
        tvFJQX.setText(equiQualificationsBean.getRoom_multiple() + "倍房及以下等级");
        //入场欢迎
        tvRCHY.setText(equiQualificationsBean.getWelcome() == 1 ? "有" : "无");
        //房间延迟
        tvFJDD.setText(equiQualificationsBean.getRoom_delay() + "秒");
        //锁机权限
        tvSJQX.setText(equiQualificationsBean.getLock_time() > 0 ? "免费锁机" + equiQualificationsBean.getLock_time() + "分钟" : "无");
        //每日领取金币
        tvLQJB.setText(equiQualificationsBean.getDays_coin() + "枚");
        //头像框
        tv_txk.setText(TextUtils.isEmpty(equiQualificationsBean.getImage()) ? "无" : "有");
    }


    @Override
    protected int setContentView() {
        // This layout must contain every id bound in VipEquitiesAct_ViewBinding.
        return R.layout.activity_vip_equities;
    }
}
