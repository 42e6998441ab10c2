/*
 * Shows the award records screen as a transparent title bar over a two-page ViewPager. Each page
 * is an AwardsRecordFragment built with index 0 or 1, and the EasyIndicator tab bar shows the
 * titles from pages and follows the pager. No presenter is used, so initPresenter stays empty.
 */
package com.dortavan.msh.ui.activit.home;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.fragment.home.AwardsRecordFragment;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class AwardsRecordAct extends BaseActivity {


    @BindView(R.id.title)
    Title title;
    @BindView(R.id.vp_data)
    ViewPager viewPager;
    @BindView(R.id.easy_indicator)
    EasyIndicator easy_indicator;
    /**
     * pages[i] labels the fragment added at position i, so the two lists must keep the same order.
     */
    String[] pages = {"全部记录", "个人记录"};

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("获奖记录");
        title.setBackgroundColor(Color.TRANSPARENT);

        FragmentAdapter<Fragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());

        adapter.addFragment(AwardsRecordFragment.getInstance(0), pages[0]);
        adapter.addFragment(AwardsRecordFragment.getInstance(1), pages[1]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        // A limit equal to pages.length (2) keeps both pages alive, so switching tabs never
        // rebuilds either fragment.
        viewPager.setOffscreenPageLimit(pages.length);
        easy_indicator.setTabTitles(pages);
        easy_indicator.setViewPager(viewPager, adapter);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_awards_record;
    }
}
