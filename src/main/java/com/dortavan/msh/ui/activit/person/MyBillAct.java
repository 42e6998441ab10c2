/*
 * Shows a four-tab bill screen. A ViewPager holds one BiiFragment per entry of pages, and a
 * horizontal RecyclerView of title items serves as the tab strip. Both are built from the same
 * pages array in initView, so index i in the pager, in the title list and in
 * BiiFragment.getInstance(i) all refer to the same entry. Tapping a title moves the pager, and the
 * pager's page-selected callback scrolls the strip and marks the selected title, which keeps the
 * two in step both ways.
 */
package com.dortavan.msh.ui.activit.person;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.commonui.baseui.BaseActivity;
import com.android.commonui.weight.Title;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.ui.fragment.adapter.FlrwTitleAdapter;
import com.dortavan.msh.ui.fragment.person.BiiFragment;
import com.jaldador.netword.bean.WelfareTaskTitleBean;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

import java.util.ArrayList;
import java.util.List;

public class MyBillAct extends BaseActivity {
    @BindView(R.id.title)
    Title title;
    @BindView(R.id.vp_data)
    ViewPager viewPager;
    @BindView(R.id.easy_indicator)
    EasyIndicator easy_indicator;

    /**
     * Tab labels. The length of this array sets the number of fragments, the number of title items
     * and the offscreen page limit, so adding an entry adds a page in all three places.
     */
    String [] pages={"游戏记录","金币记录","钻石记录","充值记录"};
    @BindView(R.id.flrw_title_recycle)
    RecyclerView flrw_title_recycle;

    FlrwTitleAdapter mAdapter;


    @Override
    protected int setContentView() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();

        title.setBackgroundColor(Color.TRANSPARENT);
        title.setTitleTextContent("我的账单");

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        for (int i=0;i<pages.length;i++){
            // The loop index is passed unchanged, so the fragments receive 0 to 3 in the same
            // order as their labels.
            adapter.addFragment(BiiFragment.getInstance(i),pages[i]);
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0,false);
        // The limit equals the page count (4), so every page stays attached and switching tabs
        // does not recreate any fragment.
        viewPager.setOffscreenPageLimit(pages.length);


        flrw_title_recycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        mAdapter = new FlrwTitleAdapter();
        flrw_title_recycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A position in the title list maps straight to a pager index because both lists
                // were filled from pages in the same order.
                viewPager.setCurrentItem(position);
            }
        });

        List<WelfareTaskTitleBean> list=new ArrayList<>();
        for (int i=0;i<pages.length;i++){
            list.add(new WelfareTaskTitleBean(pages[i]));
        }
        mAdapter.setNewInstance(list);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires for title taps and for swipes alike, so the strip and the highlight
                // follow the pager whichever way the page changed.
                flrw_title_recycle.scrollToPosition(position);
                mAdapter.setSelectPosition(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
