/*
 * Shows a four-tab recharge screen under a header with the user's balances, nickname, avatar and
 * VIP level. The tabs are three RechargeListFragment instances and a TbjJFDHFragment in a
 * ViewPager. Each list fragment reports its picked item through a pay-click listener into the
 * shared mSelectPayId, and the pay button passes that id to PayDialog. initView fills the header
 * from UserInfoUtil's cached beans. The header is written again whenever EventBus delivers
 * GetNewUserInfoBus or RechargeConfigBus. UserInfoUtil.getUserInfo() is called at start, on
 * pull-to-refresh and in onResume when WebFontAct.IS_TO_PAY is set.
 */
package com.dortavan.msh.ui.activit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.android.commonui.ui.WebFontAct;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.activit.person.MyBillAct;
import com.dortavan.msh.ui.fragment.recharge.RechargeListFragment;
import com.dortavan.msh.ui.tbjgame.fragment.TbjJFDHFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.RechargeConfigBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.eventbus.RechargeConfigBus;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.weight.PayDialog;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.arcadegame.weight.CunChuDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.title)
    Title title;

    /**
     * The generated binding routes taps on the three ids here through a debouncing listener, and
     * ClickUtils.canClick() is a second gate that returns early before any branch runs.
     */
    @OnClick(value = {R.id.recharge_btn_chong_zhi,R.id.recharge_zhang_dan,R.id.recharge_cun_chu})
    public void onClick(View view) {
        if (!ClickUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.recharge_btn_chong_zhi:
                // mSelectPayId keeps its int default of 0 until a list fragment reports a pick, so
                // the pay button does nothing before the user selects an item.
                if (mSelectPayId != 0) {
                    // The dialog receives the id last reported by whichever of the three list tabs
                    // was touched most recently, not necessarily the tab now shown.
                    PayDialog payDialog = new PayDialog(this, 1, new BottomDialogAdapter.DialogSelectListance() {
                        @Override
                        public void select(BottomDialogEntity item) {

                        }
                    }, mSelectPayId);
                    payDialog.show(getSupportFragmentManager(), "payDialog");
                }
                break;
            case R.id.recharge_zhang_dan:
                // Opens the same bill screen as the title bar's right-hand text.
                startActivity(new Intent(this, MyBillAct.class));
                break;
            case R.id.recharge_cun_chu:
                CunChuDialog cunChuDialog=new CunChuDialog(this);
                cunChuDialog.show();
                break;
        }
    }

    @BindView(R.id.easy_indicator2)
    EasyIndicator mEasyIndicator2;

    @BindView(R.id.view_pager)
    ViewPager mContentViewPager;

    @BindView(R.id.tv_user_gold)
    TextView tvUserGold;
    @BindView(R.id.tv_user_diamond)
    TextView tvUserDiamond;
@BindView(R.id.tv_user_zhuan_shi)
    TextView tv_user_zhuan_shi;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.vip_image_01)
    ImageView vip_image_01;

    @BindView(R.id.tv_vip_level)
    TextView tv_vip_level;

    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    private RechargeListFragment mFragment0;
    private RechargeListFragment mFragment1;
    private RechargeListFragment mFragment2;
    private TbjJFDHFragment tbjJFDHFragment;


    /**
     * Order matters: index i labels the fragment added i-th below, and the "poin" extra selects a
     * tab by this index. For example, 0 is the gold tab and 3 is the points tab.
     */
    String[] pages = new String[]{
            "金币充值",
            "钻石充值",
            "周卡月卡",
            "积分兑换",
    };

    @Override
    protected int setContentView() {
        return R.layout.fragment_recharge;
    }

    public static void startActivity(Context activity) {
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("充值中心");
        title.getRightText().setVisibility(View.VISIBLE);
        title.getRightText().setText("明细");
        title.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RechargeActivity.this, MyBillAct.class));
            }
        });
        title.setBackgroundColor(Color.TRANSPARENT);
        // The int passed to getInstance is the tab index, so each list fragment matches the title
        // at the same position in pages.
        mFragment0 = RechargeListFragment.getInstance(0);
        mFragment1 = RechargeListFragment.getInstance(1);
        mFragment2 = RechargeListFragment.getInstance(2);
        tbjJFDHFragment = new TbjJFDHFragment();
        tbjJFDHFragment.setRoom(false);

        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager());
        // The tab index comes from the launching intent and defaults to 0. It is applied only at
        // the end, after the adapter is attached.
        int poin = getIntent().getIntExtra("poin", 0);

        adapter.addFragment(mFragment0, pages[0]);
        adapter.addFragment(mFragment1, pages[1]);
        adapter.addFragment(mFragment2, pages[2]);
        adapter.addFragment(tbjJFDHFragment, pages[3]);
        mContentViewPager.setCurrentItem(0, false);
        // A limit of pages.length (4) keeps every tab's fragment alive while swiping, so the
        // listeners set below and each tab's selection are not lost when a page goes off screen.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);

        // The gold, diamond and card tabs each report their pick to the pay button.
        setOnPayClickListener(mFragment0);
        setOnPayClickListener(mFragment1);
        setOnPayClickListener(mFragment2);
        //下拉刷新用户信息
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            UserInfoUtil.getUserInfo();
            // The spinner is closed at once without waiting for data, and any new values reach the
            // header later through getNewUserInfo.
            smartRefreshLayout.finishRefresh();
        });

        // When no user bean is cached this is null, and the header keeps its layout defaults until
        // a GetNewUserInfoBus event arrives.
        UserInfoBean info = UserInfoUtil.getUserInfoBean();
        if (info != null) {
            tvUserGold.setText(info.getInfo().getGold() + "");
            // tvUserDiamond shows getIntegral(), while getDiamond() goes to tv_user_zhuan_shi.
            // getNewUserInfo keeps the same mapping, so change both places together.
            tvUserDiamond.setText(info.getInfo().getIntegral() + "");
            tv_user_zhuan_shi.setText(info.getInfo().getDiamond() + "");
            tvNickname.setText(UserInfoUtil.getUserInfoBean().getNickname());
            Log.e("的点点滴3333滴", "getNewUserInfo: " + UserInfoUtil.getUserInfoBean().getNickname());
            GlideUtils.getInstance().showImageCir(RechargeActivity.this, ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
            String levelImage = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
            tv_vip_level.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
            // The VIP badge is made visible only for a non-empty image URL and is never hidden
            // again here, so an earlier badge stays visible if a later URL is empty.
            if (!TextUtils.isEmpty(levelImage)) {
                vip_image_01.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().showImage(RechargeActivity.this, vip_image_01, levelImage);
            }
        }

        // The config is read straight from the cache after this call, so it may be older data.
        // setRechargeConfigData rewrites the line when a RechargeConfigBus event arrives.
        UserInfoUtil.getUserInfo();
        RechargeConfigBean configBean = UserInfoUtil.getRechargeConfigBean();
        if (configBean != null) {
            // For example, a level_code of 3 and a give_rate of 5 give a line that reads VIP3 with
            // a 5% bonus on gold and diamond recharges.
            tvVip.setText("您当前等级为VIP" + configBean.getLevel_code() + "等级，充值金币和钻石额外赠送" + configBean.getGive_rate() + "%");
        }


        // ViewPager clamps the index to 0..3, so an out-of-range "poin" lands on the first or last
        // tab rather than failing.
        mContentViewPager.setCurrentItem(poin);


    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 获取用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus bus) {
        // ThreadMode.MAIN makes EventBus deliver this on the UI thread, so views can be set
        // directly. The values come from UserInfoUtil, not from the bus object.
        tvUserGold.setText(UserInfoUtil.getUserInfoBean().getInfo().getGold() + "");
        tvUserDiamond.setText(UserInfoUtil.getUserInfoBean().getInfo().getIntegral() + "");
        tv_user_zhuan_shi.setText(UserInfoUtil.getUserInfoBean().getInfo().getDiamond() + "");
        tvNickname.setText(UserInfoUtil.getUserInfoBean().getNickname());
        Log.e("的点点滴3333滴", "getNewUserInfo: " + UserInfoUtil.getUserInfoBean().getNickname());
        GlideUtils.getInstance().showImageCir(RechargeActivity.this, ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
        String levelImage = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
        tv_vip_level.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        if (!TextUtils.isEmpty(levelImage)) {
            vip_image_01.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(RechargeActivity.this, vip_image_01, levelImage);
        }
    }

    /**
     * 获取充值配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRechargeConfigData(RechargeConfigBus bus) {
        // Same text as in initView, rebuilt from the cached config whenever a RechargeConfigBus
        // event is delivered.
        RechargeConfigBean configBean = UserInfoUtil.getRechargeConfigBean();
        if (configBean != null) {
            tvVip.setText("您当前等级为VIP" + configBean.getLevel_code() + "等级，充值金币和钻石额外赠送" + configBean.getGive_rate() + "%");
        }
    }

    /**
     * One slot is shared by the three list tabs, and the last reported id wins. 0 means nothing
     * has been picked yet.
     */
    private int mSelectPayId;


    private void setOnPayClickListener(RechargeListFragment f) {
        f.setOnPayClickListener(new RechargeListFragment.OnPayClickListener() {
            @Override
            public void OnListener(int orderId, int type) {
                // Only the order id is kept, and the reported type is not used by this screen.
                mSelectPayId = orderId;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // IS_TO_PAY is a static flag that is cleared right after use, so user info is fetched once
        // per return from a payment and not on every resume.
        if (WebFontAct.IS_TO_PAY) {
            UserInfoUtil.getUserInfo();
            WebFontAct.IS_TO_PAY = false;
        }

    }


}
