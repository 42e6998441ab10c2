/*
 * Builds a home screen from remote data: a user header with balances and VIP level, an image
 * banner, a shortcut grid, a shuffled hot list, a prize ticker, a three-tab pager of
 * GameRoomFragment pages and a message badge on the host activity. initData starts the
 * HomeFragmentPresenter requests and a config fetch, and the public set methods fill views from
 * the returned beans. Each GetNewUserInfoBus event refreshes the header. The first such event also
 * starts a one-time chain: version check, optional update dialog, daily sign-in dialog, then the
 * continuous-recharge offer. Most taps either open another screen, show a dialog or act on the
 * visible game-room pages.
 */
package com.dortavan.msh.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.BusinessUtils;
import com.android.common_utils.ClickUtils;
import com.android.common_utils.socket.WsUtils;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.ui.WebFontAct;
import com.android.commonui.weight.GlideUtils;
import com.orhanobut.hawk.Hawk;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.event.JumpRechargeBus;
import com.dortavan.msh.presenter.HomeFragmentPresenter;
import com.dortavan.msh.ui.activit.HomeListActivity;
import com.dortavan.msh.ui.activit.RechargeActivity;
import com.dortavan.msh.ui.activit.person.EdieUserInfoAct;
import com.dortavan.msh.ui.activit.person.EveryTaskAct;
import com.dortavan.msh.ui.activit.person.RwflAct;
import com.dortavan.msh.ui.activit.person.VipEquitiesAct;
import com.dortavan.msh.ui.fragment.adapter.HomeHotAdapter;
import com.dortavan.msh.ui.fragment.adapter.HomeRecyclerAdapter;
import com.dortavan.msh.ui.tbjgame.dialog.SignDialog;
import com.dortavan.msh.utils.MyToastUtils;
import com.dortavan.msh.weight.ContinuousRechargeDialog;
import com.dortavan.msh.weight.ImageAdapter;
import com.dortavan.msh.weight.UpAppVersionDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.AppVersionCodeBean;
import com.jaldador.netword.bean.BannerBean;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.bean.ContinuousRechargeBean;
import com.jaldador.netword.bean.HomeRecyclerBean;
import com.jaldador.netword.bean.MessageCountBean;
import com.jaldador.netword.bean.PrizeBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.yp.arcadegame.utils.BusinessUtils2;
import com.yp.arcadegame.weight.CunChuDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> {
    @BindView(R.id.iv_banner)
    Banner banner;
    @BindView(R.id.easy_indicator)
    EasyIndicator easy_indicator;
    /**
     * Tab titles for the pager; their count also sets how many GameRoomFragment pages are built
     * and how many stay loaded off screen.
     */
    String[] pages = {"推币机", "街机", "休闲娱乐"};
    /**
     * Holds the same page instances the pager adapter shows, so the sort and refresh buttons can
     * reach them directly.
     */
    ArrayList<GameRoomFragment> fragments = new ArrayList<>();
    @BindView(R.id.vp_data)
    ViewPager viewPager;
    /**
     * Becomes true after the first user-info event so the online version check, and the sign-in
     * chain behind it, runs once per fragment instance.
     */
    boolean isFirst = false;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nearby_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_user_gold)
    TextView tvUserGold;
    @BindView(R.id.tv_user_ji_fen)
    TextView tv_user_ji_fen;
    @BindView(R.id.tv_user_zuan_shi)
    TextView tv_user_zuan_shi;

    @BindView(R.id.tv_vip)
    TextView tvVip;
    HomeRecyclerAdapter homeRecyclerAdapter;
    @BindView(R.id.home_recycler)
    RecyclerView home_recycler;

    HomeHotAdapter homeHotAdapter;
    @BindView(R.id.home_hot_recycler)
    RecyclerView home_hot_recycler;
    @BindView(R.id.ll_fun_05)
    LinearLayout linMessage;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.vip_image_01)
    ImageView vip_image_01;
    @Override
    protected void initPresenter() {
        mPresenter = new HomeFragmentPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        //通过将滚动文本设置为selected
        TextView textView = view.findViewById(R.id.rollingTextView);
        // A marquee-ellipsized TextView only animates while it is selected, so without this the
        // text would stay still.
        textView.setSelected(true);
        homeRecyclerAdapter = new HomeRecyclerAdapter();
        home_recycler.setAdapter(homeRecyclerAdapter);


        homeHotAdapter = new HomeHotAdapter();
        home_hot_recycler.setAdapter(homeHotAdapter);

        FragmentAdapter<GameRoomFragment> pagerAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            GameRoomFragment fragment = GameRoomFragment.getInstance(i);
            fragments.add(fragment);
            pagerAdapter.addFragment(fragment, pages[i]);
        }
        // With the limit equal to the page count, all three pages stay attached, so the instances
        // in fragments stay live while the user swipes.
        viewPager.setOffscreenPageLimit(pages.length);
        easy_indicator.setTabTitles(pages);
        easy_indicator.setViewPager(viewPager, pagerAdapter);
        // Swaps positions 1 and 2 back and adds one, mirroring the reorder in setRecyclerAdapter:
        // pos 0 opens 1, pos 1 opens 3, pos 2 opens 2, pos 3 opens 4, the one-based place of the
        // item in the source list.
        homeRecyclerAdapter.setOnItemClickListener((adapter, view1, pos) -> {
            if (pos == 1) {
                pos = 2;
            } else if (pos == 2) {
                pos = 1;
            }
            HomeListActivity.startActivity(getContext(), pos + 1);
        });


        // Closes the refresh spinner at once instead of waiting for the user-info reply; the
        // header updates later through getNewUserInfo.
        smartRefreshLayout.setOnRefreshListener(v -> {
            UserInfoUtil.getUserInfo();
            smartRefreshLayout.finishRefresh();
        });

    }

    /**
     * Keeps the first item, and for version codes below 200 also adds items 2, 1 and 3 in that
     * order, giving four entries. The list must have at least one item, and at least four when the
     * version code is below 200, or get throws IndexOutOfBoundsException.
     */
    public void setRecyclerAdapter(List<HomeRecyclerBean> list) {
        List<HomeRecyclerBean> beans = new ArrayList<>();
        beans.add(0, list.get(0));
        if (BusinessUtils.getVersionCode(getContext()) < 200) {
            beans.add(1, list.get(2));
            beans.add(2, list.get(1));
            beans.add(3, list.get(3));
        }
        homeRecyclerAdapter.setNewInstance(beans);
    }

    public void setRecyclerAdapters(List<HomeRecyclerBean> list) {
        if (list != null && list.size() > 0) {
            // Shuffles the caller's list in place, so the hot list order changes on each load. A
            // null or empty list skips the shuffle and is passed on unchanged.
            Collections.shuffle(list);
        }
        homeHotAdapter.setNewInstance(list);
    }

    public void setTextViewTypeFace(TextView textView, String path) {
        // Appending an empty string turns a null path into the text "null", so the asset lookup
        // fails rather than getting null.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), path + "");
        textView.setTypeface(face);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the banner, grid and hot-list loads and opens the socket singleton. The header
        // itself is filled only when a GetNewUserInfoBus event arrives.
        mPresenter.getBannerList();
        setSignListInfo();
        mPresenter.getHomeRecycler();
        mPresenter.getHomeHot();
        WsUtils.getInstance();
        getConfig();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_hone;
    }

    public void setSignListInfo() {
    }

    @OnClick({R.id.iv_user_add, R.id.iv_del_frist, R.id.iv_del_refresh, R.id.home_cun_chu, R.id.tvCz, R.id.ll_fun_01, R.id.ll_fun_02, R.id.ll_fun_03,
            R.id.ll_fun_04, R.id.ll_fun_05, R.id.ll_fun_06, R.id.ll_fun_07, R.id.ll_fun_08, R.id.iVrefrsh,
            R.id.iv_avatar, R.id.lin_diamond})
    public void onClick(View view) {
        // Calls that ClickUtils.canClick() rejects are dropped before any branch runs. Several ids
        // share a target, for example iv_user_add, tvCz and ll_fun_01 all open RechargeActivity.
        if (!ClickUtils.canClick())
            return;
        switch (view.getId()) {
            case R.id.home_cun_chu:
                new CunChuDialog(getContext()).show();
                break;
            case R.id.iVrefrsh:
                UserInfoUtil.getUserInfo();
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.iv_avatar:
                startActivity(new Intent(getContext(), EdieUserInfoAct.class));
                break;
            case R.id.iv_user_add:
                RechargeActivity.startActivity(getContext());
                break;
            case R.id.lin_diamond:
                // Posts an event with value 1 instead of opening a screen, so whoever subscribes
                // to JumpRechargeBus decides where to go.
                EventBus.getDefault().post(new JumpRechargeBus(1));
                break;
            case R.id.tvCz:
                RechargeActivity.startActivity(getContext());
                break;
            case R.id.iv_del_frist:
                for (GameRoomFragment fragment : fragments) {
                    // Only pages whose isVisible flag is set are sorted; the toast shows even when
                    // no page matched.
                    if (fragment.isVisible) {
                        fragment.sortIdleFirst();
                    }
                }
                MyToastUtils.show(getContext(), "数据已排序");
                break;
            case R.id.iv_del_refresh:
                for (GameRoomFragment fragment : fragments) {
                    if (fragment.isVisible) {
                        fragment.refreshData();
                    }
                }
                MyToastUtils.show(getContext(), "数据已刷新");
                break;
            case R.id.ll_fun_01:
                RechargeActivity.startActivity(getContext());
                break;
            case R.id.ll_fun_02:
                mPresenter.getContinuousRecharge();
                break;
            case R.id.ll_fun_03:
                startActivity(new Intent(getContext(), RwflAct.class));
                break;
            case R.id.ll_fun_04:
                // Opens the recharge screen with the extra "poin" set to 4, unlike the other
                // recharge entries, which pass no extra.
                startActivity(new Intent(getContext(), RechargeActivity.class).putExtra("poin", 4));
                break;
            case R.id.ll_fun_05:
                startActivity(new Intent(getContext(), VipEquitiesAct.class));
                break;
            case R.id.ll_fun_06:
                startActivity(new Intent(getContext(), EveryTaskAct.class));
                break;
            case R.id.ll_fun_07:
                new CunChuDialog(getContext()).show();
                break;
            case R.id.ll_fun_08:
                BusinessUtils2.jumpServiceAct(getContext());
                break;
        }
    }

    public void setBannerListData(final List<BannerBean> list) {
        CircleIndicator indicator = new CircleIndicator(getActivity());
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageAdapter(list))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The click position indexes the same list given to ImageAdapter, so the
                        // list must not change after the banner is set up.
                        final BannerBean bannerBean = list.get(position);
                        try {
                            // Link type 2 treats url as a numeric id, fetches its text through
                            // UserInfoUtil.getXy and shows it with the banner title. Any other
                            // type opens url with an ACTION_VIEW intent. Any exception, such as a
                            // non-numeric id or no app to handle the link, is caught and the tap
                            // does nothing.
                            if (bannerBean.getLink_type() == 2) {
                                UserInfoUtil.getXy(Integer.parseInt(bannerBean.getUrl()), new UserInfoUtil.GetXYContentListener() {
                                    @Override
                                    public void onNext(String content) {
                                        WebFontAct.jump2WebFontAct1(getActivity(), bannerBean.getTitle(), content);
                                    }
                                });
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(bannerBean.getUrl());
                                intent.setData(content_url);
                                startActivity(intent);

                            }
                        } catch (Exception e) {
                        }

                    }
                }).setIndicator(indicator);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus bus) {
        // Every field is read again from UserInfoUtil on each event, so this method shows whatever
        // user bean was last stored there.
        tvUserGold.setText("" + UserInfoUtil.getUserInfoBean().getInfo().getGold());
        tv_user_ji_fen.setText("" + UserInfoUtil.getUserInfoBean().getInfo().getIntegral());
        GlideUtils.getInstance().showImageCir(getContext(), ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
        String uri = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
        // The VIP badge image is only ever made visible here; an empty level image leaves its
        // visibility as it was before.
        if (!TextUtils.isEmpty(uri)) {
            vip_image_01.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(getContext(), vip_image_01, uri);
        }
        tvNickName.setText(UserInfoUtil.getUserInfoBean().getNickname());
        tv_id.setText(UserInfoUtil.getUuid());
        BaseActivity activity = (BaseActivity) getActivity();
        if (!isFirst) {
            // The version reply leads to setVersionData, which always ends in checkSignData, so
            // the sign-in dialog is tied to this first event.
            mPresenter.getOnLineVersionCode();
            isFirst = true;
        }
        tvVip.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        tv_user_zuan_shi.setText("" + UserInfoUtil.getUserInfoBean().getInfo().getDiamond());
        setAutonymDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void getMessageCount() {
        mPresenter.getMessageCount();
    }


    private void checkSignData() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);      //获取年
        // Calendar.MONTH counts from 0 for January, so 1 is added to get 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;     //获取月，这里需要需要月份的范围为0~11，因此获取月份的时候需要+1才是当前月份值
        int day = cal.get(Calendar.DAY_OF_MONTH);   //获取日
        // The key is the uuid followed directly by year/month/day, so each user has one entry per
        // calendar day. An empty stored value means there is no record for today.
        String dateStr = getStringData(UserInfoUtil.getUuid() + year + "/" + month + "/" + day);
        if (TextUtils.isEmpty(dateStr)) {
            SignDialog signDialog = new SignDialog((BaseActivity) getActivity());
            signDialog.show();
            // Either branch ends by requesting the continuous-recharge offer once, right away or
            // after the sign dialog closes, so the two dialogs never stack.
            signDialog.setOnDismissListener(dialogInterface -> {
                mPresenter.getContinuousRecharge();
            });
        } else {
            mPresenter.getContinuousRecharge();
        }
    }

    public void setPrizeInfoData(List<PrizeBean.DataDTO> list) {
        // Views are appended without clearing the flipper, so each call adds to any prize items
        // already there.
        for (int i = 0; i < list.size(); i++) {
            // Inflating with a null parent drops the root layout params from item_prize; the
            // flipper applies its own.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_prize, null);
            GlideUtils.getInstance().showImageCir(getActivity(), view.findViewById(R.id.iv_avatar), list.get(i).getUser_info().getAvatar());
            ((TextView) view.findViewById(R.id.tv_msg)).setText(list.get(i).getMessage());
            viewFlipper.addView(view);
        }
    }

    public void setContinuousRecharge(ContinuousRechargeBean bean) {
        // The recharge dialog appears only when the server allows continuous recharge (value 1)
        // and the offer list is not empty.
        if (bean.getCan_continuous() == 1 && bean.getList().size() != 0) {
            ContinuousRechargeDialog continuousRechargeDialog = new ContinuousRechargeDialog(getContext(), bean);
            continuousRechargeDialog.setContext(getContext());
            continuousRechargeDialog.show();
        }
    }

    public void setVersionData(AppVersionCodeBean bean) {
        int versionCode = BusinessUtils.getVersionCode(getContext());
        String versionName = BusinessUtils.getVersionName(getContext());
        // Shows the update dialog only when the server code is strictly greater than the installed
        // one; equal or lower goes straight to the sign check.
        if (bean.getCode() > versionCode) {
            UpAppVersionDialog upAppVersionDialog = new UpAppVersionDialog(getContext(), bean, versionName);
            // The dialog cannot be closed with back or an outside tap, so the sign flow waits
            // until the dialog dismisses itself.
            upAppVersionDialog.setCancelable(false);
            upAppVersionDialog.show();
            upAppVersionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // After an update dialog, the sign list is fetched again before the daily sign
                    // check runs.
                    mPresenter.getSignListInfo();
                    checkSignData();
                }
            });
        } else {
            checkSignData();
        }
    }

    /**
     * Skips the version comparison and goes straight to the daily sign-in check.
     */
    public void setVersionData() {

        checkSignData();
    }

    /**
     * Maps each target layout to its badge, so repeated counts update one badge instead of
     * stacking new ones.
     */
    Map<LinearLayout, BadgeView> map = new HashMap<LinearLayout, BadgeView>();
    BadgeView badgeView;

    public void setMessageCountBean(MessageCountBean messageCountBean) {
        // The badge goes on the message layout that MainActivity exposes. If the host is not a
        // MainActivity, the cast fails and the count is dropped.
        int count = messageCountBean.getNums();
        try {
            LinearLayout msg = ((MainActivity) getActivity()).getMain_message();

            initBadgeView(msg, count);
        } catch (Exception e) {
        }

    }

    /**
     * 初始化按钮右上角的“小圆点”标记
     */
    private void initBadgeView(LinearLayout msg, int num) {
        // The drag listener below sets this tag, so once the user has dragged a badge off its
        // layout, later counts are ignored for that layout.
        if (msg.getTag() != null) {
            return;
        }

        // The first call creates and binds a badge with whatever count arrived, zero included.
        // Later calls hide it on zero or bind it again with the new number.
        if (map.get(msg) == null) {
            BadgeView badgeView = new BadgeView(getContext());
            badgeView.bindTarget(msg)
                    .setBadgeNumber(num)
                    .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                    .setExactMode(true)
                    .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                        @Override
                        public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                            msg.setTag(1);
                        }
                    }).setGravityOffset(
                            0, 0, true);

            map.put(msg, badgeView);
        } else {
            if (num == 0) {
                map.get(msg).hide(true);
            } else {
                map.get(msg).bindTarget(msg)
                        .setBadgeNumber(num)
                        .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                        .setExactMode(true)
                        .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                            @Override
                            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                                msg.setTag(1);
                            }
                        }).setGravityOffset(
                        0, 0, true);
                // The offset is set again after the chained call with the same values, keeping the
                // badge at the top-right corner.
                map.get(msg).setGravityOffset(
                        0, 0, true);
            }
        }
    }

    public void setAutonymDialog() {
        try {
            UserInfoUtil.getUserInfoBean().getInfo().getAuth_status();
        } catch (Exception e) {
        }
    }

    private void getConfig(){
        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // two avatar image urls are saved in Hawk under boy_img and girl_img. A failure leaves any
        // earlier saved values in place.
        RetrofitUtils.getInstance().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {

                    @Override
                    protected void onCustomNext(Data<ConfigBean> info) {
                        Hawk.put("boy_img",info.data.boy_img);
                        Hawk.put("girl_img",info.data.girl_img);
                    }

                    @Override
                    protected void onDefeated(String message) {

                    }
                });
    }
}
