/*
 * Builds a two-page ViewPager dialog on BaseDialogFragment. createView inflates the layout, binds
 * the views and wires the tab clicks, and initViews fills the pager, so initViews relies on the
 * fields createView has already set. Tab clicks and swipes both end in onPageSelected, which moves
 * the underline through setSelectView. The VIP line is filled from the cached recharge config when
 * one exists.
 */
package com.dortavan.msh.ui.tbjgame.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseDialogFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.fragment.TbjJFDHFragment;
import com.dortavan.msh.ui.tbjgame.fragment.TbjRechargeFragment;
import com.jaldador.netword.bean.RechargeConfigBean;
import com.jaldador.netword.utils.UserInfoUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;

/**
 * In-room recharge of the coin-pusher room: page 0 buys gold and diamonds (TbjRechargeFragment),
 * page 1 exchanges points for gold (TbjJFDHFragment in room mode). The two labels switch pages.
 */
public class TbjRechargeDialog extends BaseDialogFragment {
    /**
     * Starting page index: 0 opens the recharge page and 1 the points exchange page; setSelectView
     * shows no underline for any other value.
     */
    private final int page;
    ViewPager mContentViewPager;
    TextView tbj_recharge_text;
    TextView tbj_recharge_text_01;
    View tbj_recharge_view_01;
    TextView tbj_recharge_text_02;
    View tbj_recharge_view_02;

    public TbjRechargeDialog(int page) {
        this.page = page;
    }

    @Override
    protected View createView() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tbj_recharge, null);
        mContentViewPager = inflate.findViewById(R.id.view_pager22);
        tbj_recharge_text = inflate.findViewById(R.id.tbj_recharge_text);
        tbj_recharge_text_01 = inflate.findViewById(R.id.tbj_recharge_text_01);
        tbj_recharge_view_01 = inflate.findViewById(R.id.tbj_recharge_view_01);
        tbj_recharge_text_02 = inflate.findViewById(R.id.tbj_recharge_text_02);
        tbj_recharge_view_02 = inflate.findViewById(R.id.tbj_recharge_view_02);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(v -> dismiss());
        // Tab clicks only move the pager; the underline follows later, through the page change
        // listener.
        tbj_recharge_text_01.setOnClickListener(v -> mContentViewPager.setCurrentItem(0));
        tbj_recharge_text_02.setOnClickListener(v -> mContentViewPager.setCurrentItem(1));
        return inflate;
    }

    @Override
    protected void initViews() {
        // Built on the child fragment manager, so both pages are owned by this dialog rather than
        // by the hosting activity.
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        TbjJFDHFragment tbjJFDHFragment = new TbjJFDHFragment();
        // Room mode must be set before the fragment's view is created.
        tbjJFDHFragment.setRoom(true);
        // The order of addFragment fixes the page indexes, recharge at 0 and exchange at 1, which
        // the tab listeners and setSelectView assume.
        fragmentAdapter.addFragment(new TbjRechargeFragment(), "充值");
        fragmentAdapter.addFragment(tbjJFDHFragment, "积分兑换");
        mContentViewPager.setAdapter(fragmentAdapter);
        // Registered before setCurrentItem so that a start on page 1 is reported here as well.
        mContentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectView(position);
            }
        });
        // Opening on page 0 fires no page-selected event because the pager is already there, hence
        // the direct setSelectView call after it.
        mContentViewPager.setCurrentItem(page, false);
        setSelectView(page);

        RechargeConfigBean rechargeConfigBean = UserInfoUtil.getRechargeConfigBean();
        // With no cached config the text keeps whatever the layout gives it.
        if (rechargeConfigBean != null) {
            tbj_recharge_text.setText("您当前为VIP" + rechargeConfigBean.getLevel_code() + "等级，充值金币和钻石额外赠送" + rechargeConfigBean.getGive_rate() + "%");
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each underline's space, so the tabs do not shift when the
     * selection changes.
     */
    private void setSelectView(int pos) {
        tbj_recharge_view_01.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        tbj_recharge_view_02.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
