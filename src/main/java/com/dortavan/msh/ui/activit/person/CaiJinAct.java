/*
 * Shows a set of task categories as swipeable pages. The presenter is asked for the category list,
 * and setTabLayout turns it into one FlrwListFragment page per category, plus a tab indicator and
 * a horizontal title strip. Listeners keep the ViewPager, the title strip and the message text in
 * step. Tapping a title selects its page, selecting a page scrolls to and highlights its title,
 * and scrolling a page shows that category's description. The data field is shared by setTabLayout
 * and the scroll listener.
 */
package com.dortavan.msh.ui.activit.person;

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
import com.dortavan.msh.presenter.CaiJinTaskPresenter;
import com.dortavan.msh.ui.fragment.adapter.FlrwTitleAdapter;
import com.dortavan.msh.ui.fragment.person.FlrwListFragment;
import com.jaldador.netword.bean.WelfareTaskTitleBean;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

import java.util.ArrayList;
import java.util.List;

public class CaiJinAct extends BaseActivity<CaiJinTaskPresenter> {

    @BindView(R.id.easy_indicator)
    EasyIndicator easy_indicator;
    @BindView(R.id.vp_data)
    ViewPager viewPager;
    @BindView(R.id.flrw_title_recycle)
    RecyclerView flrw_title_recycle;
    @BindView(R.id.tv_mes)
    TextView tvMes;
    @BindView(R.id.title)
    Title title;
    /**
     * Set by setTabLayout and indexed by page position in the scroll listener, so it must line up
     * one to one with the pages.
     */
    List<WelfareTaskTitleBean> data;
    FlrwTitleAdapter mAdapter;

    @Override
    protected void initPresenter() {
        mPresenter = new CaiJinTaskPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        title.setTitleTextContent("彩金奖");
        title.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // setOnPageChangeListener fills a slot separate from the list used by
        // addOnPageChangeListener below, so both listeners receive page events.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the first page on screen, so the text follows the
                // page being left until the next page settles. For example, from page 0 toward
                // page 1 it keeps page 0's desc until position becomes 1.
                tvMes.setText(data.get(position).getDesc());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        flrw_title_recycle.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        mAdapter = new FlrwTitleAdapter();
        flrw_title_recycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // setCurrentItem fires onPageSelected below, which scrolls to and highlights the
                // tapped title, so highlight state is only set in that one listener.
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The strip is scrolled first so the selected title is on screen;
                // setSelectPosition then drives its highlight.
                flrw_title_recycle.scrollToPosition(position);
                mAdapter.setSelectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getWelfareTaskBean();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_flrw;
    }


    /**
     * The list is stored before any pager work because the scroll listener reads it by position.
     * Titles and fragments are built in the same index order, so tab i, page i and data item i
     * match.
     */
    public void setTabLayout(List<WelfareTaskTitleBean> data) {
        this.data = data;
        List<String> titles = new ArrayList<>();
        for (WelfareTaskTitleBean datum : data) {
            titles.add(datum.getTitle());
        }

        FragmentAdapter<FlrwListFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());
        for (int i = 0; i < titles.size(); i++) {
            adapter.addFragment(FlrwListFragment.getInstance(data.get(i)), titles.get(i));
        }
        viewPager.setAdapter(adapter);
        // Jumps to the first page without animation.
        viewPager.setCurrentItem(0, false);
        // Keeps every page alive: with 5 categories the limit is 5, so no fragment is torn down
        // while swiping. An empty list gives 0, which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(titles.size());
        String[] strings = titles.toArray(new String[titles.size()]);
        easy_indicator.setTabTitles(strings);
        easy_indicator.setViewPager(viewPager, adapter);
        // The title strip gets the same list, so its positions match the pager's.
        mAdapter.setNewInstance(data);
    }

}
