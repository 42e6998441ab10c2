/*
 * Shows invitation details as two tabs, an IncentiveDetailFragment and an
 * IncentiveEarningsFramgnet, labelled from pages. Tabs are switched through an EasyIndicator bound
 * to the ViewPager with the same adapter. The title is set to the first tab's label, and no
 * presenter is used.
 */
package com.dortavan.msh.ui.activit.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.fragment.home.IncentiveDetailFragment;
import com.dortavan.msh.ui.fragment.home.IncentiveEarningsFramgnet;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class IncentiveDetailAct extends BaseActivity {


    /**
     * pages[i] labels the fragment added at position i, so reordering one list means reordering
     * the other.
     */
    String[] pages = {"邀请明细", "收益明细"};
    @BindView(R.id.view_pager)
    ViewPager mContentViewPager;
    @BindView(R.id.easy_indicator2)
    EasyIndicator mEasyIndicator2;
    @BindView(R.id.title)
    Title title;

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();
        FragmentAdapter<Fragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());
        adapter.addFragment(new IncentiveDetailFragment(), pages[0]);
        adapter.addFragment(new IncentiveEarningsFramgnet(), pages[1]);
        mContentViewPager.setCurrentItem(0, false);
        mEasyIndicator2.setTabTitles(pages);
        mEasyIndicator2.setViewPager(mContentViewPager, adapter);
        title.setTitleTextContent("邀请明细");
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_incentive_detail;
    }
}
