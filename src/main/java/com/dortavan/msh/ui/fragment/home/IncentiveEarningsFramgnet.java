/*
 * Shows a paged list of incentive earnings 15 rows at a time. Refresh resets page to 1 and
 * load-more raises it, and each sends a limit/page map to IncentiveEarningsPresenter. Unlike the
 * detail list, results come back as a whole IncentivePeopleBean, whose getData() list either
 * replaces the rows on page 1 or is appended to them.
 */
package com.dortavan.msh.ui.fragment.home;

import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.IncentiveEarningsPresenter;
import com.dortavan.msh.ui.fragment.home.adapter.IncentiveEarningsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.IncentivePeopleBean;

import java.util.Map;

public class IncentiveEarningsFramgnet extends BaseFragment<IncentiveEarningsPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    IncentiveEarningsAdapter adapter;
    int page = 1;


    @Override
    protected int setContentView() {
        return R.layout.fragment_incentive_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IncentiveEarningsPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before any load so setIncentiveInfoData always has one.
        ryData.setAdapter(adapter = new IncentiveEarningsAdapter());
        smart.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
            // Both spinners close after 500 ms regardless of when the presenter answers.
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
        // Each request asks for 15 rows of the current page.
        map.put("limit", 15);
        map.put("page", page);
        mPresenter.getIncentiveInfo(map);
    }

    /**
     * The bean must be non-null because getData() is called on it directly. The empty view is set
     * each time and shows only while the adapter is empty.
     */
    public void setIncentiveInfoData(IncentivePeopleBean incentivePeopleBean) {
        adapter.setEmptyView(com.android.commonui.R.layout.un_emptyview);
        if (page == 1) {
            adapter.setNewInstance(incentivePeopleBean.getData());
        } else {
            // Later pages append to earlier ones, as in IncentiveDetailFragment.
            adapter.addData(incentivePeopleBean.getData());
        }
    }
}
