/*
 * Shows a paged list of prize records for the type given in the arguments. Pull-to-refresh resets
 * page to 1, load-more raises it, and both ask AwardRecordPre for that page. The presenter returns
 * rows through setListData, where the current page decides whether to replace or append the rows
 * and which spinner to close.
 */
package com.dortavan.msh.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.AwardRecordPre;
import com.dortavan.msh.ui.activit.home.adapter.AwardsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.PrizeBean;

import java.util.List;

public class AwardsRecordFragment extends BaseFragment<AwardRecordPre> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    AwardsAdapter adapter;
    private int page = 1;
    private int type = 0;

    /**
     * The only place that stores "type". initView reads it through getArguments(), so a fragment
     * built without these arguments has null arguments and fails there.
     */
    public static AwardsRecordFragment getInstance(int type) {
        AwardsRecordFragment fragment = new AwardsRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_awards_record;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AwardRecordPre(this);
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        type = getArguments().getInt("type");
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, so setListData sees the new value and appends.
            page ++;
            getData();
        });
        // Starts the first load by triggering the refresh listener, which sets page 1.
        smartRefreshLayout.autoRefresh();
    }

    private void getData() {
        mPresenter.getPrizeRecord(page, type);
    }

    /**
     * Called with the rows for the current page. The adapter is created on first use and attached
     * to ryData.
     */
    public void setListData(List<PrizeBean.DataDTO> list) {
        if (adapter == null) {
            adapter = new AwardsAdapter();
            ryData.setAdapter(adapter);
        }
        // A null list sets the empty view on any page; on page 1 an empty list does the same.
        if (list == null) adapter.setEmptyView(com.android.commonui.R.layout.un_emptyview);
        if (page == 1 && list != null && list.size() == 0) {
            adapter.setEmptyView(com.android.commonui.R.layout.un_emptyview);
        }
        // Page 1 replaces all rows and closes the refresh spinner. Later pages append only
        // non-null lists and close the load-more spinner.
        if (page == 1) {
            adapter.setNewInstance(list);
            smartRefreshLayout.finishRefresh();
        } else {
            if (list != null) {
                adapter.addData(list);
            }
            smartRefreshLayout.finishLoadMore();
        }
    }
}
