/*
 * Shows a paged list of QuanBean items in a RecyclerView inside a SmartRefreshLayout, and opens
 * FeedBackAct to write a new post. The presenter is asked for data on the first load, on
 * pull-to-refresh and on load-more. It hands results back through setQuanData, which appends them
 * to mList, the list the adapter displays. page starts at 1, refresh sets it back to 1, and each
 * non-empty result adds one.
 */
package com.dortavan.msh.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common_utils.ClickUtils;
import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.QuanFragmentPresenter;
import com.dortavan.msh.ui.activit.person.FeedBackAct;
import com.dortavan.msh.ui.fragment.adapter.QuanAdapter;
import com.jaldador.netword.bean.QuanBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子 as a fragment: the same paged feed as QuanActivity, with the same create button.
 */
public class QuanFragment extends BaseFragment<QuanFragmentPresenter> {

    @BindView(R.id.quan_data)
    RecyclerView quan_data;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    private QuanAdapter mAdapter;

    public int page = 1;

    /**
     * The adapter holds this list, so each page is added to it and refresh clears it.
     */
    private ArrayList<QuanBean> mList = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_quan;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new QuanFragmentPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        quan_data.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new QuanAdapter();
        // The adapter is given mList itself, so the later addAll and clear on mList, each followed
        // by notifyDataSetChanged, are what change the rows.
        mAdapter.setNewInstance(mList);
        quan_data.setAdapter(mAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        //刷新的监听事件
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets before the fetch so the new first page replaces the old rows instead of being
            // appended after them.
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.getQuanListData();
            // Closes the spinner at once, without waiting for the request to come back.
            smartRefreshLayout.finishRefresh();
        });
        //加载更多的监听事件
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getQuanListData();
            smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getQuanListData();
    }

    public void setQuanData(List<QuanBean> datas) {
        // A null or empty result changes nothing, page included: after pages 1 and 2 arrive page
        // is 3, and an empty answer leaves it at 3.
        if (datas == null || datas.size() == 0) {
            return;
        }
        mList.addAll(datas);
        mAdapter.notifyDataSetChanged();
        page++;
    }

    @OnClick({R.id.quan_create})
    public void onClick(View view) {
        if (!ClickUtils.canClick()) {
            return;
        }
        if (view.getId() == R.id.quan_create) {
            Intent in = new Intent(getContext(), FeedBackAct.class);
            // TYPE 1 opens FeedBackAct in its posting mode.
            in.putExtra("TYPE", 1);
            startActivity(in);
        }
    }
}
