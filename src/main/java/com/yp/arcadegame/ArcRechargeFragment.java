/*
 * Hosts two pages of recharge list fragments, type 0 and type 1, in a ViewPager with an
 * EasyIndicator tab bar over it, and restyles the gold and diamond header rows to mark which page
 * is showing. initView looks up the views, builds the adapter, hands it to the indicator together
 * with the pager, then registers a page listener that calls showLiner on each selection.
 */
package com.yp.arcadegame;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.commonui.baseui.BaseFragment;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class ArcRechargeFragment extends BaseFragment {
    LinearLayout linDiamond;
    LinearLayout linGold;
    EasyIndicator mEasyIndicator2;
    ViewPager mContentViewPager;

    @Override
    protected void initPresenter() {

    }

    /**
     * Tab titles in page order; their count must match the two fragments added in initView.
     */
    String[] pages = new String[]{"充值", "兑换"};

    @Override
    protected int setContentView() {
        return R.layout.fragment_arc_recharge;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        linDiamond = view.findViewById(R.id.lin_diamond);
        linGold = view.findViewById(R.id.lin_gold);
        mEasyIndicator2 = view.findViewById(R.id.easy_indicator2);
        mContentViewPager = view.findViewById(R.id.view_pager22);
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(ArcRechargeListFragment.getInstance(0), pages[0]);
        adapter.addFragment(ArcRechargeListFragment.getInstance(1), pages[1]);
        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
        // Only selections trigger restyling, and showLiner is not called during setup, so the
        // header rows keep their layout styling until the user first changes page.
        mContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                showLiner(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Page 0 (the gold list) gives linGold the blue background and white label and resets
     * linDiamond to the gray-stroked white with black text; any other index does the reverse. Each
     * row's child 1 must be a TextView, or the cast fails.
     */
    private void showLiner(int index) {
        if (index == 0) {
            linGold.setBackgroundResource(R.drawable.gen_blue_90_t);
            TextView textView = (TextView) linGold.getChildAt(1);
            textView.setTextColor(Color.WHITE);

            linDiamond.setBackgroundResource(com.android.commonui.R.drawable.gen_white_sto_gray);
            textView = (TextView) linDiamond.getChildAt(1);
            textView.setTextColor(Color.BLACK);

        } else {
            linDiamond.setBackgroundResource(R.drawable.gen_blue_90_t);
            TextView textView = (TextView) linDiamond.getChildAt(1);
            textView.setTextColor(Color.WHITE);

            linGold.setBackgroundResource(com.android.commonui.R.drawable.gen_white_sto_gray);
            textView = (TextView) linGold.getChildAt(1);
            textView.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }
}
