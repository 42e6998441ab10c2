/*
 * Shows welfare tasks in tabs. initData requests the task groups, and setTabLayout builds one
 * FlrwListFragment per WelfareTaskTitleBean in a ViewPager. The same titles go to an
 * EasyIndicator, and the same list goes to a horizontal title RecyclerView. Tapping a title moves
 * the pager, selecting a page scrolls and highlights the title list, and scrolling shows the
 * matching description in tvMes. data keeps the list given to setTabLayout for the scroll
 * listener.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.WelfareTaskPresenter;
import com.dortavan.msh.ui.fragment.adapter.FlrwTitleAdapter;
import com.dortavan.msh.ui.fragment.person.FlrwListFragment;
import com.jaldador.netword.bean.WelfareTaskTitleBean;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

import java.util.ArrayList;
import java.util.List;

public class FlrwAct extends BaseActivity<WelfareTaskPresenter> {
    @BindView(R.id.title)
    Title title;

    @BindView(R.id.vp_data)
    ViewPager viewPager;
    @BindView(R.id.easy_indicator)
    EasyIndicator easy_indicator;
    @BindView(R.id.tv_mes)
    TextView tvMes;
    @BindView(R.id.flrw_title_recycle)
    RecyclerView flrw_title_recycle;

    @Override
    protected int setContentView() {
        return R.layout.activity_flrw;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WelfareTaskPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("福利任务");
        // This set listener and the one added further down are held separately by ViewPager, so
        // both receive every event.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the page at the left edge of the screen, so the
                // description follows that page until the swipe passes it.
                tvMes.setText(data.get(position).getDesc());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        flrw_title_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        flrw_title_recycle.setAdapter(mAdapter = new FlrwTitleAdapter());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Title positions equal page indices because both come from the same list in the
                // same order.
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected title visible and marks it when the page changes, whether by
                // swipe or by a title tap.
                flrw_title_recycle.scrollToPosition(position);
                mAdapter.setSelectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Null until setTabLayout runs; the scroll listener reads it.
     */
    List<WelfareTaskTitleBean> data;
    FlrwTitleAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        mPresenter.getWelfareTaskBean();
    }

    public void setTabLayout(List<WelfareTaskTitleBean> lis) {
        data = lis;
        ArrayList<String> titles = new ArrayList<>();
        for (WelfareTaskTitleBean datum : lis) {
            titles.add(datum.getTitle());
        }
        // Pages are added in list order, so page i belongs to lis.get(i).
        FragmentAdapter pagerAdapter = new FragmentAdapter<>(getSupportFragmentManager());
        for (int i = 0; i < titles.size(); i++) {
            pagerAdapter.addFragment(FlrwListFragment.getInstance(lis.get(i)), titles.get(i));
        }
        viewPager.setAdapter(pagerAdapter);
        // false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        // Setting the limit to the page count keeps every fragment alive; with four tabs, up to
        // four pages on each side stay loaded.
        viewPager.setOffscreenPageLimit(titles.size());

        easy_indicator.setTabTitles(titles.toArray(new String[titles.size()]));
        easy_indicator.setViewPager(viewPager, pagerAdapter);

        mAdapter.setNewInstance(lis);
    }
}
