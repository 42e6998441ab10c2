/*
 * Shows the welfare task list for one task type. The fragment must be created through getInstance,
 * since initView reads its type bean back from the arguments. That bean supplies the amount passed
 * to the adapter and the type used for each fetch. Tapping an item's tv_status asks the presenter
 * for that item's rewards.
 */
package com.dortavan.msh.ui.fragment.person;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.WelfareTaskFPresenter;
import com.dortavan.msh.ui.fragment.adapter.FlrwListAdapter;
import com.jaldador.netword.bean.WelfareListBean;
import com.jaldador.netword.bean.WelfareTaskTitleBean;

import java.util.List;

public class FlrwListFragment extends BaseFragment<WelfareTaskFPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    private WelfareTaskTitleBean welfareTaskTitleBean;
    FlrwListAdapter adapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_flrw_list;
    }

    /**
     * Stores the bean under the "data" key, which is the key initView reads back.
     */
    public static FlrwListFragment getInstance(WelfareTaskTitleBean welfareTaskTitleBean) {
        FlrwListFragment flrwListFragment = new FlrwListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", welfareTaskTitleBean);
        flrwListFragment.setArguments(bundle);
        return flrwListFragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WelfareTaskFPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        welfareTaskTitleBean = (WelfareTaskTitleBean) getArguments().getSerializable("data");
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        ryData.setAdapter(adapter = new FlrwListAdapter(welfareTaskTitleBean.getAmount()));
        adapter.addChildClickViewIds(R.id.tv_status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_status is registered as a child click view. The item at the tapped
                // position supplies the id sent to getRewards.
                WelfareListBean welfareListBean = (WelfareListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_status) {
                    //领取奖励
                    mPresenter.getRewards(welfareListBean.getId());
                }
            }
        });
    }

    /**
     * The pager marks its first page visible before that page has a view, when lazyLoad cannot run
     * yet, so the page shown first loads here.
     */
    @Override
    public void initData() {
        super.initData();
        // isLoad marks the page as loaded, so a later call that finds the flag set skips this
        // branch.
        if (getUserVisibleHint() && !isLoad) {
            isLoad = true;
            lazyLoad();
        }
    }

    /**
     * Sends the same request as lazyLoad without touching isLoad, so it refetches the current type
     * whenever it is called.
     */
    public void getData() {
        mPresenter.getWelfareTaskBean(welfareTaskTitleBean.getType());
    }

    /**
     * Loads a page the first time it is shown after its view exists (a page shown later).
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mPresenter.getWelfareTaskBean(welfareTaskTitleBean.getType());
    }

    public void setListData(List<WelfareListBean> welfareListBeans) {
        // Hands the list to the adapter as its new data set, which replaces what was shown.
        adapter.setNewInstance(welfareListBeans);
    }
}
