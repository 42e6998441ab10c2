/*
 * Shows one paged record list chosen by the type argument. Type 0 loads game records, types 1 and
 * 2 load one list with the type passed through, and type 3 loads recharge records. Pull-to-refresh
 * resets page to 1 and load-more increments it, then getData asks the presenter. Each set...List
 * method takes a page of results, creates its adapter on first use, and reads the same page field
 * to decide whether to replace or append.
 */
package com.dortavan.msh.ui.fragment.person;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.BillPresenter;
import com.dortavan.msh.ui.fragment.adapter.BillAdapter;
import com.dortavan.msh.ui.fragment.adapter.GameRecordAdapter;
import com.dortavan.msh.ui.fragment.adapter.RechargeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.GDRecordBean;
import com.jaldador.netword.bean.GameRecordBean;
import com.jaldador.netword.bean.RechargeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class BiiFragment extends BaseFragment<BillPresenter> {

    /**
     * initView reads type with getArguments(), which is null for an instance built without this
     * factory.
     */
    public static BiiFragment getInstance(int type) {
        BiiFragment fragment = new BiiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;

    GameRecordAdapter gameRecordAdapter;//0
    RechargeAdapter rechargeAdapter;//3
    BillAdapter billAdapter;//1.2
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void initPresenter() {
        mPresenter = new BillPresenter(this);
    }

    /**
     * Shared by the request side and the result side. At 1 the next result replaces the list; at
     * any higher value it is appended.
     */
    private int page=1;
    @Override
    protected void initView(View view) {
        super.initView(view);
        type = getArguments().getInt("type");
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh and load-more both go through getData, so the page value at request time decides
        // which records are fetched.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        // autoRefresh fires the refresh listener, so the first page is requested as soon as the
        // listeners above are in place.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    protected int setContentView() {
        return com.android.commonui.R.layout.ui_swi_list_2;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * A type outside 0 to 3 sends no request.
     */
    private void getData(){
        switch (type) {
            case 0://游戏记录
                mPresenter.getGameRecord(page);
                break;
            case 1:
            case 2:
                mPresenter.getGDRecord(page,type);
                break;
            case 3://充值记录
                mPresenter.getRechargeRecord(page);
                break;
        }
    }

    public void setGameRecordList(List<GameRecordBean.DataDTO> data) {////0
        if (gameRecordAdapter == null) {
            gameRecordAdapter = new GameRecordAdapter();
            ryData.setAdapter(gameRecordAdapter);
        }
        // No list counts as an empty page.
        if (data == null)
            data = new ArrayList<>();
        // The empty layout is attached only when the first page comes back empty. Later empty
        // pages keep the existing rows.
        if(page==1&&data.size()==0)
            gameRecordAdapter.setEmptyView(R.layout.layout_empty);
        // After two load-mores page is 3, so a result is appended and load-more is finished. After
        // a pull-to-refresh page is 1, so all rows are replaced and the refresh is finished.
        if (page == 1) {
            gameRecordAdapter.setNewInstance(data);
            smartRefreshLayout.finishRefresh();
        } else {
            gameRecordAdapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Same replace-or-append flow as setGameRecordList, for types 1 and 2, using BillAdapter.
     */
    public void setGDRecordList(List<GDRecordBean.DataDTO> data) {////////////1,2
        if (billAdapter == null) {
            billAdapter = new BillAdapter();
            ryData.setAdapter(billAdapter);
        }
        // No list counts as an empty page.
        if (data == null)
            data = new ArrayList<>();
        if(page==1&&data.size()==0)
            billAdapter.setEmptyView(R.layout.layout_empty);
        if (page == 1) {
            billAdapter.setNewInstance(data);
            smartRefreshLayout.finishRefresh();
        } else {
            billAdapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Same replace-or-append flow as setGameRecordList, for type 3, using RechargeAdapter.
     */
    public void setRechargeRecordList(List<RechargeRecordBean.DataDTO> data) {////////3
        if (rechargeAdapter == null) {
            rechargeAdapter = new RechargeAdapter();
            ryData.setAdapter(rechargeAdapter);
        }
        // No list counts as an empty page.
        if (data == null)
            data = new ArrayList<>();
        if(page==1&&data.size()==0)
            rechargeAdapter.setEmptyView(R.layout.layout_empty);
        if (page == 1) {
            rechargeAdapter.setNewInstance(data);
            smartRefreshLayout.finishRefresh();
        } else {
            rechargeAdapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }
    }
}
