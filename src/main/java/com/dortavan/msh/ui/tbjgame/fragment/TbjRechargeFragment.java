/*
 * Hosts two TbjRechargeListFragment pages, of type 0 and type 1, in a ViewPager driven by an
 * EasyIndicator tab bar. It also restyles two header rows, linGold and linDiamond, to mark the
 * selected page. initView builds the pager adapter and hands it, with the pager, to the indicator.
 * It then registers a page-change listener that calls showLiner. No presenter is created.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class TbjRechargeFragment extends BaseFragment {
    /**
     * Tab titles, in page order: index 0 is the type-0 page and index 1 is the type-1 page created
     * in initView.
     */
    String[] pages = {"金币", "钻石"};
    EasyIndicator mEasyIndicator2;
    ViewPager mContentViewPager;
    @BindView(R.id.lin_gold)
    LinearLayout linGold;
    @BindView(R.id.lin_diamond)
    LinearLayout linDiamond;

    @Override
    protected int setContentView() {
        return R.layout.fragment_tbj_recharge;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The indicator and the pager are looked up directly with findViewById, not bound through
        // @BindView.
        mEasyIndicator2 = view.findViewById(R.id.easy_indicator2);
        mContentViewPager =  view.findViewById(R.id.view_pager22);
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(TbjRechargeListFragment.getInstance(0), pages[0]);
        adapter.addFragment(TbjRechargeListFragment.getInstance(1), pages[1]);
        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
        // Only onPageSelected does any work. For example, settling on page 1 restyles linDiamond
        // as selected. showLiner is not called for the starting page, so the layout itself sets
        // the initial look.
        mContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int selectPage) {
                showLiner(selectPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Index 0 gives linGold the blue background and white text and resets linDiamond to the
     * gray-stroked style with black text; any other index does the reverse. The child at index 1
     * of each row must be a TextView, or the cast throws.
     */
    private void showLiner(int selectPage) {
        if (selectPage == 0 ){
            linGold.setBackgroundResource(R.drawable.gen_blue_90_t);
            ((TextView)linGold.getChildAt(1)).setTextColor(Color.WHITE);
            linDiamond.setBackgroundResource(R.drawable.gen_white_sto_gray);
            ((TextView)linDiamond.getChildAt(1)).setTextColor(Color.BLACK);
        } else {
            linDiamond.setBackgroundResource(R.drawable.gen_blue_90_t);
            ((TextView)linDiamond.getChildAt(1)).setTextColor(Color.WHITE);
            linGold.setBackgroundResource(R.drawable.gen_white_sto_gray);
            ((TextView)linGold.getChildAt(1)).setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void initPresenter() {

    }
}
