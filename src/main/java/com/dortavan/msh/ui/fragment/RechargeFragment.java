/*
 * Runs the recharge screen: a header with the user's balances, avatar, nickname and VIP badge,
 * over a four-tab pager whose first three tabs are RechargeListFragment lists (indices 0 to 2) and
 * whose last is a TbjJFDHFragment. Each list tab reports the order the user picks through a
 * listener into mSelectPayId, and the pay button opens a PayDialog only when that id is nonzero.
 * The header is not filled directly. Pull-to-refresh, or a resume while WebFontAct.IS_TO_PAY is
 * set, calls UserInfoUtil.getUserInfo(), and the views change when the GetNewUserInfoBus and
 * RechargeConfigBus handlers run on the main thread.
 */
package com.dortavan.msh.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.android.commonui.ui.WebFontAct;
import com.android.commonui.weight.GlideUtils;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.event.JumpRechargeBus;
import com.dortavan.msh.ui.activit.person.MyBillAct;
import com.dortavan.msh.ui.fragment.recharge.RechargeListFragment;
import com.dortavan.msh.ui.tbjgame.fragment.TbjJFDHFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.CunChuBean;
import com.jaldador.netword.bean.RechargeConfigBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.eventbus.RechargeConfigBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.jaldador.netword.weight.PayDialog;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.arcadegame.weight.CunChuDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeFragment extends BaseFragment {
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
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;



    private TbjJFDHFragment tbjJFDHFragment;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;


    @BindView(R.id.vip_image_01)
    ImageView vip_image_01;
    @BindView(R.id.tv_vip_level)
    TextView tv_vip_level;
    @BindView(R.id.title)
    Title title;



    /**
     * Tab titles in adapter order, so a position from JumpRechargeBus maps to the title at the
     * same index, and the length (4) also sets the offscreen limit.
     */
    String[] pages = {"金币充值", "钻石充值", "周卡月卡", "积分兑换"};
    private RechargeListFragment mFragment0;
    private RechargeListFragment mFragment1;
    private RechargeListFragment mFragment2;

    /**
     * Zero means no order has been picked yet. Any of the three list tabs can overwrite it, so the
     * latest pick wins even after switching tabs.
     */
    private int mSelectPayId;
    /**
     * Filled only by cz_cchu on a successful response. A failure leaves the previous value.
     */
    private CunChuBean mCunChuBean;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Uses the child fragment manager so the tab fragments are nested in this fragment's
        // lifecycle.
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        title.setVisibility(View.INVISIBLE);
        // The index passed here matches the tab position the fragment is added at below.
        mFragment0 = RechargeListFragment.getInstance(0);
        mFragment1 = RechargeListFragment.getInstance(1);
        mFragment2 = RechargeListFragment.getInstance(2);
        tbjJFDHFragment = new TbjJFDHFragment();
        tbjJFDHFragment.setRoom(false);
        adapter.addFragment(mFragment0, pages[0]);
        adapter.addFragment(mFragment1, pages[1]);
        adapter.addFragment(mFragment2, pages[2]);
        adapter.addFragment(tbjJFDHFragment, pages[3]);
        mContentViewPager.setCurrentItem(0, false);
        // A limit of pages.length keeps all four tabs alive, so the list tabs keep their listeners
        // and state while the user swipes.
        mContentViewPager.setOffscreenPageLimit(pages.length);
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
        // The gold, diamond and card tabs each report their pick to the header's pay button.
        setOnPayClickListener(mFragment0);
        setOnPayClickListener(mFragment1);
        setOnPayClickListener(mFragment2);

        // finishRefresh runs right after the request starts rather than on its reply. The header
        // updates later, when GetNewUserInfoBus arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            UserInfoUtil.getUserInfo();
            smartRefreshLayout.finishRefresh();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus event) {
        // Assumes getUserInfoBean() and getInfo() are non-null whenever the event fires. Appending
        // "" makes the number a String, so setText(CharSequence) is chosen instead of the int
        // resource-id overload.
        tvUserGold.setText(UserInfoUtil.getUserInfoBean().getInfo().getGold() + "");
        // tvUserDiamond receives the integral value, while tv_user_zhuan_shi below receives the
        // diamond value.
        tvUserDiamond.setText(UserInfoUtil.getUserInfoBean().getInfo().getIntegral() + "");
        tv_user_zhuan_shi.setText(UserInfoUtil.getUserInfoBean().getInfo().getDiamond() + "");


        tvNickname.setText(UserInfoUtil.getUserInfoBean().getNickname());
        GlideUtils.getInstance().showImageCir(getContext(), ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());

        String level_image = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
        // For example, a level code of 3 renders as "VIP3".
        tv_vip_level.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        // The badge shows only while the latest update has a level image.
        if (!TextUtils.isEmpty(level_image)) {
            vip_image_01.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(getContext(), vip_image_01, level_image);
        } else {
            vip_image_01.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到指定的充值页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpRechargeFragment(JumpRechargeBus event) {
        // ViewPager clamps an index outside 0 to 3 to the nearest tab and scrolls smoothly by
        // default.
        mContentViewPager.setCurrentItem(event.getIndex());
    }

    /**
     * 刷新充值配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRechargeConfigData(RechargeConfigBus event) {
        // Reads the cached config instead of the event payload. When it is null the banner keeps
        // its previous text.
        RechargeConfigBean rechargeConfigBean = UserInfoUtil.getRechargeConfigBean();
        if (rechargeConfigBean != null) {
            // For example, level 2 with a give rate of 10 produces a sentence naming VIP2 and
            // ending in 10%.
            tvVip.setText("您当前等级为VIP" + rechargeConfigBean.getLevel_code() + "等级，充值金币和钻石额外赠送" + rechargeConfigBean.getGive_rate() + "%");
        }
    }

    @OnClick({R.id.recharge_btn_chong_zhi, R.id.recharge_zhang_dan, R.id.recharge_cun_chu})
    public void onClick(View view) {
        // Throttles on top of the binding's debouncing listener.
        if (!ClickUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.recharge_btn_chong_zhi:
                // Without a picked order the pay button does nothing and gives no feedback.
                if (mSelectPayId == 0) return;
                // The dialog gets the last picked order id and is shown under the tag "payDialog"
                // in the child fragment manager.
                new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity data) {

                    }
                }, mSelectPayId).show(getChildFragmentManager(), "payDialog");
                break;
            case R.id.recharge_zhang_dan:
                startActivity(new Intent(getContext(), MyBillAct.class));
                break;
            case R.id.recharge_cun_chu:
                new CunChuDialog(getContext()).show();
                break;
        }
    }

    private void setOnPayClickListener(RechargeListFragment fragment) {
        fragment.setOnPayClickListener(new RechargeListFragment.OnPayClickListener() {
            @Override
            public void OnListener(int orderId, int type) {
                mSelectPayId = orderId;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared right after the refresh request, so later resumes don't
        // request user info again until something sets it.
        if (WebFontAct.IS_TO_PAY) {
            UserInfoUtil.getUserInfo();
            WebFontAct.IS_TO_PAY = false;
        }
    }

    private void cz_cchu() {
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, so the field write happens on the UI thread.
        RetrofitUtils.getInstance().cz_cchu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<CunChuBean>>() {
                    @Override
                    protected void onCustomNext(Data<CunChuBean> data) {
                        mCunChuBean = data.data;
                    }
                    @Override
                    protected void onDefeated(String err) {
                    }
                });
    }

}
