/*
 * Drives the profile tab, showing the user's avatar, balances and VIP progress, and sending taps
 * on its menu list and header views to other screens, dialogs or a redeem-code request. User and
 * VIP data are read from the static UserInfoUtil getters whenever EventBus delivers a
 * GetNewUserInfoBus or VipWeightBus event on the main thread; pull-to-refresh only calls
 * UserInfoUtil.getUserInfo(). The VIP event first applies the tier's colours with
 * setLevelView(int) and then sizes the progress bar with setLevelView(), which also re-runs when
 * the tab is shown or the bar's width changes. The bar's full width is shared across calls through
 * SPUtils under a fixed key. Menu items are dispatched by their title and header views by their
 * id, and several actions exist in both paths.
 */
package com.dortavan.msh.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.bean.PerBean;
import com.android.commonui.weight.EditDialog;
import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.activit.PhoneLoginAct;
import com.dortavan.msh.ui.activit.home.IncentiveAct;
import com.dortavan.msh.ui.activit.home.MessageManagerAct;
import com.dortavan.msh.ui.activit.person.EdieUserInfoAct;
import com.dortavan.msh.ui.activit.person.EveryTaskAct;
import com.dortavan.msh.ui.activit.person.FeedBackAct;
import com.dortavan.msh.ui.activit.person.MyBillAct;
import com.dortavan.msh.ui.activit.person.MyJiangPinAct;
import com.dortavan.msh.ui.activit.person.RwflAct;
import com.dortavan.msh.ui.activit.person.SettingAct;
import com.dortavan.msh.ui.activit.person.VipEquitiesAct;
import com.dortavan.msh.ui.fragment.adapter.PerAdapter;
import com.dortavan.msh.ui.fragment.person.BindIncentiveAct;
import com.dortavan.msh.ui.fragment.person.FenXiaoShangAct;
import com.dortavan.msh.ui.tbjgame.dialog.ShiMingAlreadyDialog;
import com.dortavan.msh.ui.tbjgame.dialog.ShiMingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.DuiHuanBean;
import com.jaldador.netword.bean.UserVipLevelBean;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;
import com.jaldador.netword.eventbus.VipWeightBus;
import com.jaldador.netword.eventbus.WxLoginBus;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.utils.BusinessUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_uuid)
    TextView tvUUID;
    @BindView(R.id.tv_user_jb)
    TextView tvUserjb;
    @BindView(R.id.tv_user_zs)
    TextView tvUserzs;
    @BindView(R.id.tv_user_jf)
    TextView tvUserJf;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Set by setLevelView() to the amount still needed for the next level; keeps its old text
     * whenever that method's calculation throws.
     */
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;

    /**
     * Track of the VIP progress bar; its measured width is the full length that setLevelView()
     * scales against.
     */
    @BindView(R.id.vip_level_frame_view_01)
    View vip_level_frame_view_01;
    /**
     * Filled part of the progress bar, whose width setLevelView() sets in proportion to the
     * charged amount.
     */
    @BindView(R.id.vip_level_frame_view_02)
    View vip_level_frame_view_02;
    @BindView(R.id.vip_image_01)
    ImageView vip_image_01;
    @BindView(R.id.tv_vip_level)
    TextView tv_vip_level;


    @BindView(R.id.vip_level_linear)
    LinearLayout vip_level_linear;
    @BindView(R.id.vip_level_tip)
    ImageView vip_level_tip;

    @BindView(R.id.vip_level_text)
    TextView vip_level_text;
    @BindView(R.id.vip_level_money_00)
    TextView vip_level_money_00;
    @BindView(R.id.vip_level_money)
    TextView vip_level_money;
    @BindView(R.id.vip_level_next)
    TextView vip_level_next;
    /**
     * Shows the smaller of the current level's amount and coins, as chosen in the VipWeightBus
     * handler.
     */
    @BindView(R.id.vip_level_value_01)
    TextView vip_level_value_01;
    /**
     * Shows "/" plus the next level's amount, truncated to a whole number.
     */
    @BindView(R.id.vip_level_value_02)
    TextView vip_level_value_02;
    @BindView(R.id.vip_level_value_arrow)
    ImageView vip_level_value_arrow;
    /**
     * Pull-to-refresh container; its listener is set in initView().
     */
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int setContentView() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Wires the bar's layout listener, the refresh listener and the menu list; every action in the
     * list runs through the title switch below.
     */
    @Override
    protected void initView(View v) {
        super.initView(v);

        // The tab starts hidden, so the bar's full width is known only once it is laid out: size the
        // bar again then.
        vip_level_frame_view_01.addOnLayoutChangeListener((frame, l, t, r, b, ol, ot, or, ob) -> {
            // Only a real change in width re-runs the sizing, and the post defers it until the
            // current layout pass has ended. A width already cached by setLevelView() still takes
            // precedence over the new one.
            if (r - l != or - ol) frame.post(this::setLevelView);
        });

        // finishRefresh() is called right after getUserInfo() is started, so the spinner does not
        // wait for any result; the views change only when a user-info event arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            UserInfoUtil.getUserInfo();
            smartRefreshLayout.finishRefresh();
        });


        PerAdapter perAdapter = new PerAdapter();
        recycleView.setAdapter(perAdapter);
        // List order is display order. The titles are also the keys the click listener switches
        // on, so a title changed here must be changed in its case too, or the item silently does
        // nothing.
        List<PerBean> list = new ArrayList<>();
        list.add(new PerBean("申请分销商", R.mipmap.person_item_01));
        list.add(new PerBean("绑定手机", R.mipmap.person_item_02));
        list.add(new PerBean("我的账单", R.mipmap.person_item_03));
        list.add(new PerBean("在线客服", R.mipmap.person_item_04));
        list.add(new PerBean("邀请奖励", R.mipmap.person_item_05));
        list.add(new PerBean("绑定邀请码", R.mipmap.person_item_06));
        list.add(new PerBean("实名认证", R.mipmap.person_item_07));
        list.add(new PerBean("福利兑换", R.mipmap.person_item_08));
        list.add(new PerBean("我要反馈", R.mipmap.person_item_09));
        perAdapter.setNewInstance(list);
        perAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // A String switch compares with equals(), and there is no default, so a title
                // without a matching case is ignored.
                switch (perAdapter.getItem(position).title) {
                    case "申请分销商"://申请分销商
                        startActivity(new Intent(getContext(), FenXiaoShangAct.class));
                        break;
                    case "绑定手机"://绑定手机
                        // The ClickUtils gate is checked before anything else, so a rejected tap
                        // shows no toast at all.
                        if (!ClickUtils.canClick())
                            return;
                        // is_bangding equal to 1 means a phone is already bound; every other value
                        // goes on to the binding flow.
                        if (UserInfoUtil.getUserInfoBean().getIs_bangding() == 1) {
                            showToast("已经绑定手机号！");
                            return;
                        }
                        // Requires the host activity to be a BaseActivity, or the cast throws. The
                        // openid comes from that activity's stored data under "wx_openid", and an
                        // empty or missing value stops the flow with a toast.
                        String openid = ((BaseActivity) getActivity()).getStringData("wx_openid");
                        if (TextUtils.isEmpty(openid)) {
                            showToast("微信参数openid为空");
                            return;
                        }
                        // Only the openid is filled; the other two WxLoginBus fields are empty
                        // strings. The phone login screen is opened with mode 1.
                        WxLoginBus wxLoginBus = new WxLoginBus(openid, "", "");
                        PhoneLoginAct.jumpPhoneLoginAct((BaseActivity) getActivity(), 1, wxLoginBus);
                        break;
                    case "我的账单":
                        startActivity(new Intent(getContext(), MyBillAct.class));
                        break;
                    case "在线客服":
                        BusinessUtils2.jumpServiceAct(getContext());
                        break;
                    case "邀请奖励":
                        startActivity(new Intent(getContext(), IncentiveAct.class));
                        break;
                    case "绑定邀请码": //绑定邀请码
                        startActivity(new Intent(getContext(), BindIncentiveAct.class));
                        break;
                    case "实名认证":
                        // Any auth_status other than 1, including 0 or unknown codes, opens the
                        // verification dialog; only 1 shows the already-verified dialog.
                        if (UserInfoUtil.getUserInfoBean().getInfo().getAuth_status() != 1) {
                            new ShiMingDialog(getActivity()).show();
                        } else {
                            new ShiMingAlreadyDialog(getActivity()).show();
                        }
                        break;
                    case "福利兑换":
                        // An empty entry only shows a toast; a non-empty code goes straight to
                        // redeem_code() with no local format check.
                        new EditDialog(getContext(), "福利兑换", "兑换", new EditDialog.DialogOnClick() {
                            @Override
                            public void onClick(String edit) {
                                if (TextUtils.isEmpty(edit)) {
                                    showToast("请输入福利兑换码!");
                                    return;
                                }
                                redeem_code(edit);
                            }
                        }).show();
                        break;
                    case "我要反馈":
                        startActivity(new Intent(getContext(), FeedBackAct.class));
                        break;
                }

            }
        });
    }

    /**
     * A tab switch reports through hidden changes instead of the lifecycle, so the bar is re-sized
     * each time the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            setLevelView();
        }
    }

    /**
     * Sizes the filled bar as charge / next-level amount of the track width, and writes the
     * remaining-amount text. It reads the VIP bean on each call, so it can run before the first
     * VIP event and do nothing.
     */
    private void setLevelView() {
        // full width of the progress bar, cached once it has been measured
        int length = SPUtils.getInstance().getInt("vip_level_frame_view_01", 0);
        if (length == 0) {
            length = vip_level_frame_view_01.getWidth();
            SPUtils.getInstance().put("vip_level_frame_view_01", length);
        }
        // Any failure, such as a null bean or level, an unparsable amount or an amount of 0
        // (integer division by zero), is swallowed by the empty catch, leaving both the bar and
        // tvNeedMoney as they were.
        try {
            UserVipLevelBean userVipLevelBean = UserInfoUtil.getUserVipLevelBean();
            // Both amounts arrive as decimal strings and are truncated to whole numbers, for
            // example "299.9" becomes 299.
            int amount = (int) Double.parseDouble(userVipLevelBean.getNextLevel().getAmount());
            String charge = userVipLevelBean.getCharge();
            int charged = (int) Double.parseDouble(charge);

            ViewGroup.LayoutParams layoutParams = vip_level_frame_view_02.getLayoutParams();
            // Multiplying before dividing keeps precision; for example charged 150, length 600,
            // amount 300 gives 150 * 600 / 300 = 300 px.
            layoutParams.width = charged * length / amount;
            vip_level_frame_view_02.setLayoutParams(layoutParams);
            tvNeedMoney.setText("再充值" + userVipLevelBean.getLevel_need() + "元升级到" + userVipLevelBean.getNextLevel().getTitle());
        } catch (Exception e) {

        }
    }

    /**
     * Header tap dispatcher keyed by view id; ids listed in the annotation without a case do
     * nothing. The bind-phone, real-name, redeem and other shared actions repeat the menu-list
     * logic, so a change to one must be made in both.
     */
    @OnClick({R.id.lin_edit_info, R.id.lin_jf, R.id.iv_rwfl, R.id.lin_yqjl, R.id.lin_cj, R.id.lin_bill, R.id.lin_jiang_pin, R.id.lin_bind_incentive,
            R.id.lin_smrz, R.id.lin_feed_back, R.id.lin_setting, R.id.lin_xiao_xi, R.id.lin_ol_kf, R.id.ll_re_charge, R.id.ll_every_task, R.id.lin_yxsm, R.id.lin_glod,
            R.id.lin_diamond, R.id.lin_fen_xiao_shang, R.id.lin_fu_li, R.id.lin_bind_phone, R.id.iv_vip_equities})
    public void onCLick(View view) {
        switch (view.getId()) {

            case R.id.lin_edit_info: //编辑信息
                startActivity(new Intent(getContext(), EdieUserInfoAct.class));
                break;
            case R.id.lin_bill: //我的账单
                startActivity(new Intent(getContext(), MyBillAct.class));
                break;
            case R.id.lin_fu_li: //福利
                // Same empty-input check and request as the redeem menu item.
                new EditDialog(getContext(), "福利兑换", "兑换", new EditDialog.DialogOnClick() {
                    @Override
                    public void onClick(String edit) {
                        if (TextUtils.isEmpty(edit)) {
                            showToast("请输入福利兑换码!");
                            return;
                        }
                        redeem_code(edit);
                    }
                }).show();
                break;
            case R.id.lin_bind_incentive: //绑定邀请码
                startActivity(new Intent(getContext(), BindIncentiveAct.class));
                break;
            case R.id.lin_smrz: //实名认证
                // Same auth_status rule as the menu item: only 1 counts as verified.
                if (UserInfoUtil.getUserInfoBean().getInfo().getAuth_status() != 1) {
                    new ShiMingDialog(getActivity()).show();
                } else {
                    new ShiMingAlreadyDialog(getActivity()).show();
                }
                break;
            case R.id.lin_fen_xiao_shang: //申请分销商
                startActivity(new Intent(getContext(), FenXiaoShangAct.class));
                break;
            case R.id.lin_feed_back: //我要反馈
                startActivity(new Intent(getContext(), FeedBackAct.class));
                break;
            case R.id.lin_bind_phone: //绑定手机
                // Same checks, in the same order, as the bind-phone menu item: click gate,
                // already-bound toast, then the openid check.
                if (!ClickUtils.canClick())
                    return;
                if (UserInfoUtil.getUserInfoBean().getIs_bangding() == 1) {
                    showToast("已经绑定手机号！");
                    return;
                }
                String openid = ((BaseActivity) getActivity()).getStringData("wx_openid");
                if (TextUtils.isEmpty(openid)) {
                    showToast("微信参数openid为空");
                    return;
                }
                WxLoginBus wxLoginBus = new WxLoginBus(openid, "", "");
                PhoneLoginAct.jumpPhoneLoginAct((BaseActivity) getActivity(), 1, wxLoginBus);
                break;
            case R.id.lin_ol_kf: //在线客服
                BusinessUtils2.jumpServiceAct(getContext());
                break;
            case R.id.lin_setting: //设置
                startActivity(new Intent(getContext(), SettingAct.class));
                break;
            case R.id.ll_every_task:
                startActivity(new Intent(getContext(), EveryTaskAct.class));

                break;
            case R.id.iv_vip_equities:
                startActivity(new Intent(getContext(), VipEquitiesAct.class));
                break;

            case R.id.lin_yxsm:
                // The argument 9 is passed through unchanged; its meaning lives in UserInfoUtil.
                UserInfoUtil.getXy1(getActivity(), 9);
                break;
            case R.id.lin_jiang_pin: //我的奖品
                startActivity(new Intent(getContext(), MyJiangPinAct.class));
                break;
            case R.id.lin_cj: //我的抽奖
                // requireActivity() throws if the fragment is detached when the tap is handled.
                ToastUtils.s(requireActivity(), "开发中");
                break;
            case R.id.lin_yqjl:
                startActivity(new Intent(getContext(), IncentiveAct.class));
                break;
            case R.id.lin_xiao_xi:
                startActivity(new Intent(getContext(), MessageManagerAct.class));
                break;
            case R.id.iv_rwfl:
                startActivity(new Intent(getContext(), RwflAct.class));
                break;
            case R.id.ll_re_charge:
                // Handled outside this class: a plain android.os.Message with what 100 and arg1 2
                // is posted on the default bus, so any subscriber for Message receives exactly
                // these values.
                Message message = new Message();
                message.what = 100;
                message.arg1 = 2;
                EventBus.getDefault().post(message);
                break;
        }
    }

    /**
     * Redraws the header from UserInfoUtil's current user bean; it runs on the main thread because
     * it touches views, and it reads the bean each time instead of using the event's payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(GetNewUserInfoBus getNewUserInfoBus) {
        GlideUtils.getInstance().showImageCir(getContext(), ivAvatar, UserInfoUtil.getUserInfoBean().getAvatar());
        String level_image = UserInfoUtil.getUserInfoBean().getInfo().getLevel_image();
        // The level badge is only ever made visible here; an empty image later leaves the previous
        // badge showing.
        if (!TextUtils.isEmpty(level_image)) {
            vip_image_01.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(getContext(), vip_image_01, level_image);
        }

        tv_vip_level.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        tvNickname.setText(UserInfoUtil.getUserInfoBean().getNickname());
        tvUUID.setText(UserInfoUtil.getUuid());
        vip_level_text.setText("VIP" + UserInfoUtil.getUserInfoBean().getInfo().getLevel_code());
        // The "" + prefix turns the number into a String; passing an int to setText() would be
        // read as a resource id.
        tvUserjb.setText("" + UserInfoUtil.getUserInfoBean().getInfo().getGold());
        tvUserzs.setText("" + UserInfoUtil.getUserInfoBean().getInfo().getDiamond());
        tvUserJf.setText("" + UserInfoUtil.getUserInfoBean().getInfo().getIntegral());

        UserInfoUtil.getUserVipLevelBean();
    }

    /**
     * Fills the VIP card from UserInfoUtil's level bean. Only the bean is null-checked, so a bean
     * whose now or next level is null throws here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewUserInfo(VipWeightBus vipWeightBus) {
        UserVipLevelBean userVipLevelBean = UserInfoUtil.getUserVipLevelBean();
        if (userVipLevelBean != null) {
            UserVipLevelBean.NowLevelDTO nowLevel = userVipLevelBean.getNowLevel();
            UserVipLevelBean.NextLevelDTO nextLevel = userVipLevelBean.getNextLevel();
            nextLevel.getTitle();
            int level_code = nowLevel.getCode();
            String vip_text = "VIP " + level_code;
            vip_level_text.setText(vip_text);
            vip_level_money.setText(String.valueOf(userVipLevelBean.getLevel_need()));
            // Level 21 is treated as the top: it shows the max-level text, while any other code
            // names code + 1, for example 7 gives "VIP8".
            if (level_code == 21) {
                vip_level_next.setText("元升至满级");
            } else {
                vip_level_next.setText("元升至VIP" + (level_code + 1));
            }
            // Parsed as in setLevelView(): a decimal string such as "300.00" is truncated to 300.
            int amount = (int) Double.parseDouble(nextLevel.getAmount());
            vip_level_value_02.setText("/" + amount);
            int amount1 = nowLevel.getAmount();

            int coins = nowLevel.getCoins();
            // Caps the shown value at the level amount; for example amount 500 and coins 320 show
            // 320, while coins 800 show 500.
            int i = amount1 <= coins ? amount1 : coins;
            vip_level_value_01.setText(String.valueOf(i));

            // Theme first, then bar size, so the bar's new width is applied to the newly styled
            // drawables.
            setLevelView(level_code);
            setLevelView();
        }
    }

    /**
     * Maps a level code to one of five visual tiers: up to 5, 6–10, 11–15, 16–20 and above 20.
     * Zero and negative codes fall into the first tier; for example 12 lands in the 15 tier. Each
     * branch sets the same eleven properties with that tier's resources.
     */
    public void setLevelView(int level_code) {
        if (level_code <= 5) {
            vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_5);
            vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_5);

            vip_level_text.setTextColor(getResources().getColor(R.color.deng_ji_color_5_1));
            vip_level_money_00.setTextColor(getResources().getColor(R.color.deng_ji_color_5_1));
            vip_level_money.setTextColor(getResources().getColor(R.color.deng_ji_color_5_1));
            vip_level_next.setTextColor(getResources().getColor(R.color.deng_ji_color_5_1));

            vip_level_value_01.setTextColor(getResources().getColor(R.color.deng_ji_color_5_2));
            vip_level_value_02.setTextColor(getResources().getColor(R.color.deng_ji_color_5_3));
            vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.deng_ji_color_5_3)));
            vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_5);
            vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_5);
        } else if (level_code <= 10) {
            vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_10);
            vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_10);

            vip_level_text.setTextColor(getResources().getColor(R.color.deng_ji_color_10_1));
            vip_level_money_00.setTextColor(getResources().getColor(R.color.deng_ji_color_10_1));
            vip_level_money.setTextColor(getResources().getColor(R.color.deng_ji_color_10_1));
            vip_level_next.setTextColor(getResources().getColor(R.color.deng_ji_color_10_1));

            vip_level_value_01.setTextColor(getResources().getColor(R.color.deng_ji_color_10_2));
            vip_level_value_02.setTextColor(getResources().getColor(R.color.deng_ji_color_10_3));
            vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.deng_ji_color_10_3)));
            vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_10);
            vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_10);
        } else if (level_code <= 15) {
            vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_15);
            vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_15);

            vip_level_text.setTextColor(getResources().getColor(R.color.deng_ji_color_15_1));
            vip_level_money_00.setTextColor(getResources().getColor(R.color.deng_ji_color_15_1));
            vip_level_money.setTextColor(getResources().getColor(R.color.deng_ji_color_15_1));
            vip_level_next.setTextColor(getResources().getColor(R.color.deng_ji_color_15_1));

            vip_level_value_01.setTextColor(getResources().getColor(R.color.deng_ji_color_15_2));
            vip_level_value_02.setTextColor(getResources().getColor(R.color.deng_ji_color_15_3));
            vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.deng_ji_color_15_3)));
            vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_15);
            vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_15);
        } else if (level_code <= 20) {
            vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_20);
            vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_20);

            vip_level_text.setTextColor(getResources().getColor(R.color.deng_ji_color_20_1));
            vip_level_money_00.setTextColor(getResources().getColor(R.color.deng_ji_color_20_1));
            vip_level_money.setTextColor(getResources().getColor(R.color.deng_ji_color_20_1));
            vip_level_next.setTextColor(getResources().getColor(R.color.deng_ji_color_20_1));

            vip_level_value_01.setTextColor(getResources().getColor(R.color.deng_ji_color_20_2));
            vip_level_value_02.setTextColor(getResources().getColor(R.color.deng_ji_color_20_3));
            vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.deng_ji_color_20_3)));
            vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_20);
            vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_20);
        } else if (level_code > 20) {
            vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_25);
            vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_25);

            vip_level_text.setTextColor(getResources().getColor(R.color.deng_ji_color_25_1));
            vip_level_money_00.setTextColor(getResources().getColor(R.color.deng_ji_color_25_1));
            vip_level_money.setTextColor(getResources().getColor(R.color.deng_ji_color_25_1));
            vip_level_next.setTextColor(getResources().getColor(R.color.deng_ji_color_25_1));

            vip_level_value_01.setTextColor(getResources().getColor(R.color.deng_ji_color_25_2));
            vip_level_value_02.setTextColor(getResources().getColor(R.color.deng_ji_color_25_3));
            vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.deng_ji_color_25_3)));
            vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_25);
            vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_25);
        }
    }

    /**
     * Sends the entered code under the key "code" and reports the outcome only through toasts; the
     * balances on screen are not refreshed here.
     */
    private void redeem_code(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The request runs on the IO scheduler, and the result is delivered on the main thread so
        // the toasts can touch the UI.
        RetrofitUtils.getInstance().redeem_code(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new CustomObserver<Data<DuiHuanBean>>() {
                    @Override
                    protected void onDefeated(String msg) {
                        // Shows the failure text exactly as CustomObserver supplies it.
                        showToast(msg);
                    }

                    @Override
                    protected void onCustomNext(Data<DuiHuanBean> data) {
                        // On success the server's own message from the DuiHuanBean payload is
                        // shown.
                        showToast(data.data.getMessage());
                    }
                });
    }
}
