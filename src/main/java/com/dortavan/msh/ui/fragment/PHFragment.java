/*
 * Shows a ranking screen as a two-page ViewPager of JFRankFragment pages, with titles taken from
 * pages. The custom tab1 and tab2 views switch pages when tapped. Each page change calls
 * changeIndex, which swaps the tab background images. The pager is moved to the second page once
 * the listener is in place, so the tabs start out matching that page.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.fragment.ph.JFRankFragment;
import com.jaldador.netword.utils.UserInfoUtil;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

//榜单
public class PHFragment extends BaseFragment {


    @BindView(R.id.easy_indicator2)
    EasyIndicator mEasyIndicator2;
    @BindView(R.id.view_pager)
    ViewPager mContentViewPager;

    @BindView(R.id.tv_z)
    TextView tvZ;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_z_view)
    View tv_z_view;
    @BindView(R.id.tab1)
    View tab1;
    @BindView(R.id.tab2)
    View tab2;
    @BindView(R.id.tv_r_view)
    View tv_r_view;

    JFRankFragment instance1;
    JFRankFragment instance2;
    JFRankFragment instance3;
    JFRankFragment instance4;

    String[] pages = new String[]{"积分榜", "充值榜"};
    @BindView(R.id.ph_help)
    ImageView ph_help;


    @Override
    protected void initView(View view) {
        super.initView(view);

        // The numbers passed to getInstance do not follow the page order. instance1, created with
        // 2, is added first and shows on page 0. instance2, created with 1, shows on page 1.
        instance2 = JFRankFragment.getInstance(1);
        instance1 = JFRankFragment.getInstance(2);
        instance3 = JFRankFragment.getInstance(3);
        instance4 = JFRankFragment.getInstance(4);

        // The child fragment manager keeps the page fragments nested inside this fragment's
        // lifecycle.
        FragmentAdapter<Fragment> adapter = new FragmentAdapter<>(getChildFragmentManager());

        adapter.addFragment(instance1, pages[0]);
        adapter.addFragment(instance2, pages[1]);

        //初始化EasyIndicator
        //初始化ViewPager
        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        // Hands the pager and adapter to the indicator together with the titles set just above.
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
        // A limit of pages.length, which is 2, keeps both pages alive, so switching tabs does not
        // recreate either page.
        mContentViewPager.setOffscreenPageLimit(pages.length);

        // onPageSelected is the single path that updates the tab backgrounds, whether the change
        // comes from a swipe or from a tab tap.
        mContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvZ.setOnClickListener(view1 -> {});
        tvR.setOnClickListener(view1 -> {});

        isFirstLoad = false;

        // Passes the activity and the value 7 to UserInfoUtil.getXy1 when the help icon is tapped.
        ph_help.setOnClickListener(view12 -> UserInfoUtil.getXy1(getActivity(), 7));

        // The page-change listener is already registered when this runs, so the move from page 0
        // to page 1 reaches changeIndex(1) and the tabs match the page shown.
        mContentViewPager.setCurrentItem(1);
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContentViewPager.setCurrentItem(0);
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContentViewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    private boolean isFirstLoad = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isFirstLoad) {
            } else {
                final int currentItem = mContentViewPager.getCurrentItem();
            }
        }
    }


    /**
     * The selected tab gets home_easy_top1 and the other gets home_easy_top2. Any position other
     * than 0 is treated as the second tab.
     */
    private void changeIndex(int position) {
        if (position == 0) {
            tab1.setBackgroundResource(R.mipmap.home_easy_top1);
            tab2.setBackgroundResource(R.mipmap.home_easy_top2);
        } else {
            tab2.setBackgroundResource(R.mipmap.home_easy_top1);
            tab1.setBackgroundResource(R.mipmap.home_easy_top2);
        }
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_ph;
    }
}
