/*
 * Shows a paged list of QuanBean posts in a RecyclerView inside a SmartRefreshLayout. The
 * presenter is asked for data on start, on pull-to-refresh and on load-more. It delivers the data
 * through setQuanData, which appends to the list the adapter holds and advances page. Refresh
 * resets page to 1 and empties that list before asking again. A quan_create tap opens FeedBackAct
 * with TYPE 1.
 */
package com.dortavan.msh.ui.activit;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.QuanActivityPresenter;
import com.dortavan.msh.ui.activit.person.FeedBackAct;
import com.dortavan.msh.ui.fragment.adapter.QuanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.QuanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 算的妞圈
 */

public class QuanActivity extends BaseActivity<QuanActivityPresenter> {

    @BindView(R.id.quan_data)
    RecyclerView quan_data;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    private QuanAdapter mAdapter;

    /**
     * Public, starts at 1 and is reset to 1 by refresh. It grows by one for each non-empty page
     * appended, so two non-empty pages after a refresh leave it at 3.
     */
    public int page = 1;

    /**
     * The adapter holds mList itself, so each page is added to it and refresh clears it.
     */
    private ArrayList<QuanBean> mList = new ArrayList<>();
    private boolean isFirstLoad = true;


    @Override
    protected int setContentView() {
        return R.layout.activity_quan;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new QuanActivityPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        quan_data.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new QuanAdapter();
        mAdapter.setNewInstance(mList);
        quan_data.setAdapter(mAdapter);

        smartRefreshLayout.setEnableRefresh(true);

        //刷新的监听事件
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets to page 1 and clears the adapter's list.
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.getQuanListData();
            // finishRefresh is called as soon as getQuanListData returns, not when setQuanData
            // runs.
            smartRefreshLayout.finishRefresh();

        });
        //加载更多的监听事件
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more changes neither page nor the list, because setQuanData updates both when
            // data arrives.
            mPresenter.getQuanListData();
            smartRefreshLayout.finishLoadMore();
        });

        mPresenter.getQuanListData();
    }

    public void setQuanData(List<QuanBean> datas) {
        // A null or empty result returns before page++, so both page and the list stay unchanged.
        if (datas == null || datas.size() == 0) {
            return;
        }

        // Every page appends to mList, the adapter's own list.
        mList.addAll(datas);
        mAdapter.notifyDataSetChanged();
        page++;
    }


    private void setTestData() {

        ArrayList<QuanBean> list = new ArrayList<>();
        QuanBean quanBean = new QuanBean();
        quanBean.setContent("大麦电玩真是太好玩了");
        quanBean.setTime("一小时前");
        QuanBean.UserDTO user_info = new QuanBean.UserDTO();
        user_info.setNickname("嘻嘻");
        quanBean.setUser_info(user_info);
        list.add(quanBean);

        QuanBean quanBean1 = new QuanBean();
        quanBean1.setContent("暮色在天际泼墨时，云霞正为黄昏写诗。晚风低吟着松针的私语，月光在湖面编织碎银的涟漪。鸢尾花垂下睫毛，将心事藏进最后一滴露水里。时光的褶皱中，每一粒星子都在坠落，却把永恒的光赠予了仰望的人间。");
        quanBean1.setTime("一小时前");
        ArrayList<String> images = new ArrayList<>();
        images.add("https://gips2.baidu.com/it/u=195724436,3554684702&fm=3028&app=3028&f=JPEG&fmt=auto?w=1280&h=960");
        quanBean1.setImages(images);
        QuanBean.UserDTO user_info1 = new QuanBean.UserDTO();
        user_info1.setNickname("哈哈");
        user_info1.setLevel_code(1);
        quanBean1.setUser_info(user_info1);
        list.add(quanBean1);

        QuanBean quanBean2 = new QuanBean();
        quanBean2.setContent("潮水以月光的丝线在礁石上刺绣，雾霭正将黛色山峦叠成收拢的鹤羽。流萤提着幽碧灯笼，将苔径上凝结的夜色，一寸寸熨入蕨类蜷曲的掌纹里。");
        quanBean2.setTime("12小时前");
        ArrayList<String> images1 = new ArrayList<>();
        images1.add("https://gips2.baidu.com/it/u=195724436,3554684702&fm=3028&app=3028&f=JPEG&fmt=auto?w=1280&h=960");
        images1.add("https://gips2.baidu.com/it/u=195724436,3554684702&fm=3028&app=3028&f=JPEG&fmt=auto?w=1280&h=960");
        images1.add("https://gips0.baidu.com/it/u=3602773692,1512483864&fm=3028&app=3028&f=JPEG&fmt=auto?w=960&h=1280");
        images1.add("https://gips3.baidu.com/it/u=1022347589,1106887837&fm=3028&app=3028&f=JPEG&fmt=auto?w=960&h=1280");
        QuanBean.UserDTO user_info2 = new QuanBean.UserDTO();
        user_info2.setNickname("嘿嘿");
        user_info2.setLevel_image("http://images.example/storage/images/57624e92db4ef74a254674ffec55a02c.png");
        user_info2.setLevel_code(12);
        quanBean2.setUser_info(user_info2);
        list.add(quanBean2);


        mAdapter.setNewInstance(list);

    }

    @OnClick({R.id.quan_create})
    public void onClick(View view) {
        // Taps are ignored whenever ClickUtils.canClick() returns false.
        if (!ClickUtils.canClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.quan_create:
                Intent in = new Intent(QuanActivity.this, FeedBackAct.class);
                in.putExtra("TYPE", 1);
                startActivity(in);
                break;
        }
    }

}
