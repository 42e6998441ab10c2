/*
 * Shows a paged incentive detail list 15 rows at a time. Refresh resets page to 1 and load-more
 * raises it, and each builds a limit/page map for IncentiveDetailPresenter. The presenter returns
 * rows through setIncentiveInfoData, where page 1 replaces the list and later pages append to it.
 */
package com.dortavan.msh.ui.fragment.home;

import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.IncentiveDetailPresenter;
import com.dortavan.msh.ui.fragment.home.adapter.IncentiveDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.IncentivePeopleBean;

import java.util.List;
import java.util.Map;

public class IncentiveDetailFragment extends BaseFragment<IncentiveDetailPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    IncentiveDetailAdapter adapter;
    int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_incentive_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IncentiveDetailPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, before any data arrives, so setIncentiveInfoData can always
        // use it.
        ryData.setAdapter(adapter = new IncentiveDetailAdapter());
        smart.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
            // The spinner closes after a fixed 500 ms delay, whether or not the response has come
            // back.
            smart.finishRefresh(500);
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            getData();
            smart.finishLoadMore(500);
        });
    }

    @Override
    public void initData() {
        super.initData();
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        // Page size is fixed at 15; the page number comes from the field, so paging depends on the
        // listeners having updated it first.
        map.put("limit", 15);
        map.put("page", page);
        mPresenter.getIncentiveInfo(map);
    }

    public void setIncentiveInfoData(List<IncentivePeopleBean.DataDTO> list) {
        // The empty view is set on every call; the adapter shows it only while it holds no rows.
        adapter.setEmptyView(com.android.commonui.R.layout.un_emptyview);
        if (page == 1) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
    }
}
