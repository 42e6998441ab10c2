/*
 * Recharge dialog fragment with three pages, "金币", "钻石" and "周卡/月卡", backed by
 * RechargeListFragment instances 0 to 2. Three text labels and their underline views track the
 * pager: a label tap moves the page, and the page listener moves the underline. The header shows
 * the VIP level and bonus rate from the stored recharge config. A button opens CunChuDialog. A
 * WxPayBus event closes the dialog.
 */
package com.yp.arcadegame.weight;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseDialogFragment;
import com.jaldador.netword.bean.RechargeConfigBean;
import com.jaldador.netword.eventbus.WxPayBus;
import com.jaldador.netword.utils.UserInfoUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.yp.arcadegame.R;
import com.yp.arcadegame.fragment.TbjJFDHFragment2;
import com.yp.arcadegame.fragment.recharge.RechargeListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDialog2 extends BaseDialogFragment {

    ViewPager mContentViewPager;
    EasyIndicator mEasyIndicator2;
    TextView tbj_recharge_text;
    TextView tbj_recharge_text_01;
    View tbj_recharge_view_01;
    TextView tbj_recharge_text_02;
    View tbj_recharge_view_02;
    TextView tbj_recharge_text_03;
    View tbj_recharge_view_03;

    /**
     * Title order matches the fragment indices 0, 1, 2 and the three labels.
     */
    String[] pages = new String[]{"金币", "钻石", "周卡/月卡"};
    private int roomId;
    private RechargeListFragment mFragment0;
    private RechargeListFragment mFragment1;
    private RechargeListFragment mFragment2;
    TbjJFDHFragment2 tbjJFDHFragment;

    @Override
    protected View createView() {
        // Every view below is looked up here, and initViews uses them, so createView has to run
        // first.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tbj_recharge2, null);
        mEasyIndicator2 = inflate.findViewById(R.id.easy_indicator2);
        mContentViewPager = inflate.findViewById(R.id.view_pager22);
        tbj_recharge_text = inflate.findViewById(R.id.tbj_recharge_text);
        tbj_recharge_text_01 = inflate.findViewById(R.id.tbj_recharge_text_01);
        tbj_recharge_view_01 = inflate.findViewById(R.id.tbj_recharge_view_01);
        tbj_recharge_text_02 = inflate.findViewById(R.id.tbj_recharge_text_02);
        tbj_recharge_view_02 = inflate.findViewById(R.id.tbj_recharge_view_02);
        tbj_recharge_text_03 = inflate.findViewById(R.id.tbj_recharge_text_03);
        tbj_recharge_view_03 = inflate.findViewById(R.id.tbj_recharge_view_03);
        inflate.findViewById(R.id.iv_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        inflate.findViewById(R.id.recharge_cun_chu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new CunChuDialog on the fragment's context.
                new CunChuDialog(getContext()).show();
            }
        });
        return inflate;
    }

    @Override
    protected void initViews() {
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        // Each index selects one kind of list and lines up with pages[index].
        mFragment0 = RechargeListFragment.getInstance(0);
        mFragment1 = RechargeListFragment.getInstance(1);
        mFragment2 = RechargeListFragment.getInstance(2);
        fragmentAdapter.addFragment(mFragment0, pages[0]);
        fragmentAdapter.addFragment(mFragment1, pages[1]);

        fragmentAdapter.addFragment(mFragment2, pages[2]);

        // A tapped item closes this dialog on the first two pages; the third page gets no
        // listener, so the dialog stays open there.
        mFragment0.setOnRechargeItemClickListener(new RechargeListFragment.OnRechargeItemClickListener() {
            @Override
            public void OnListener() {
                RechargeDialog2.this.dismiss();
            }
        });
        mFragment1.setOnRechargeItemClickListener(new RechargeListFragment.OnRechargeItemClickListener() {
            @Override
            public void OnListener() {
                RechargeDialog2.this.dismiss();
            }
        });

        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        // The indicator is given both the pager and the adapter; the pager is not given the
        // adapter directly here.
        mEasyIndicator2.setViewPager(mContentViewPager, fragmentAdapter);
        // The underline follows the shown page, whether a label was tapped or the page swiped.
        setSelectView(0);
        // Fires for swipes and for setCurrentItem calls from the labels, so each path updates the
        // underline once.
        mContentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectView(position);
            }
        });


        // The labels only change the page; the page listener above moves the underline.
        tbj_recharge_text_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContentViewPager.setCurrentItem(0);
            }
        });

        tbj_recharge_text_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContentViewPager.setCurrentItem(1);
            }
        });
        tbj_recharge_text_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContentViewPager.setCurrentItem(2);
            }
        });

        // Without a stored config the header keeps the layout's default text.
        RechargeConfigBean rechargeConfigBean = UserInfoUtil.getRechargeConfigBean();
        if (rechargeConfigBean != null) {
            // Level 3 with a 10 rate shows "您当前为VIP3等级，充值金币和钻石额外赠送10%".
            String str = "您当前为VIP" + rechargeConfigBean.getLevel_code() + "等级，充值金币和钻石额外赠送" + rechargeConfigBean.getGive_rate() + "%";
            tbj_recharge_text.setText(str);
        }

    }

    /**
     * Runs on the main thread for each WxPayBus event this instance receives, and closes the
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(WxPayBus bus) {
        Log.i("TAG", "-------------------");
        dismiss();
    }

    /**
     * pos 0, 1 and 2 show the first, second and third underline and hide the others.
     */
    private void setSelectView(int pos) {
        // INVISIBLE rather than GONE keeps each underline's space, so the labels do not shift when
        // the selection changes.
        tbj_recharge_view_01.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        tbj_recharge_view_02.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
        tbj_recharge_view_03.setVisibility(pos == 2 ? View.VISIBLE : View.INVISIBLE);
    }




}
