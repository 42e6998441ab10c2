/*
 * Shows a vertical list of SuperiorUserBean.DataDTO rows for the id passed to getInstance.
 * initView attaches a GetRecordAdapter to the bound RecyclerView. initData asks TbjRankPresenter
 * for the prize record of that id. setListData swaps the adapter's contents for a new list.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.TbjRankPresenter;
import com.dortavan.msh.ui.tbjgame.adapter.GetRecordAdapter;
import com.jaldador.netword.bean.SuperiorUserBean;

import java.util.List;

public class TbjRankFragment extends BaseFragment<TbjRankPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    GetRecordAdapter adapter;

    /**
     * initData reads "id" back from the arguments, so instances should be created through this
     * method; fragment arguments are also restored when the fragment is recreated.
     */
    public static TbjRankFragment getInstance(int id) {
        TbjRankFragment fragment = new TbjRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        // The layout comes from the commonui module and must contain ry_data, because the binding
        // requires that view.
        return com.android.commonui.R.layout.ui_swi_list_3;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TbjRankPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        // adapter is assigned here, so setListData only works after initView has run.
        ryData.setAdapter(adapter = new GetRecordAdapter());
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getPrizeRecord(getArguments().getInt("id"));
    }

    public void setListData(List<SuperiorUserBean.DataDTO> list) {
        // setNewInstance replaces the adapter's whole data set with this list rather than
        // appending to it.
        adapter.setNewInstance(list);
    }
}
