/*
 * Shows one ranking list for a room as a vertical list. getInstance puts a tab type and a room id
 * into the arguments. initData turns the type into a rank type and asks the presenter for page 1
 * of that ranking. The result arrives through setListData and replaces the adapter's data.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.JPPresenter;
import com.yp.arcadegame.fragment.ArcJPRankAdapter;
import com.jaldador.netword.bean.SuperiorUserBean;

import java.util.List;

public class JPFrament extends BaseFragment<JPPresenter> {
    @BindView(R.id.ry_data)
    RecyclerView ryData;

    ArcJPRankAdapter adapter;

    public static JPFrament getInstance(int type, int roomID) {
        JPFrament jpFrament = new JPFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("roomID", roomID);
        jpFrament.setArguments(bundle);
        return jpFrament;

    }

    @Override
    protected void initPresenter() {
        mPresenter = new JPPresenter(this);
    }

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ArcJPRankAdapter();
        ryData.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        int type = getArguments().getInt("type");
        int roomID = getArguments().getInt("roomID");
        // Tab index 0 to 3 maps to rank types 7, 4, 5 and 6, in the order of the tabs
        // SuperiorUserFragment creates; any other type leaves 0. For example type 2 requests rank
        // type 5.
        int rankType = 0;
        if (type == 0) {
            rankType = 7;
        } else if (type == 1) {
            rankType = 4;
        } else if (type == 2) {
            rankType = 5;
        } else if (type == 3) {
            rankType = 6;
        }
        mPresenter.getSuperiorUser(roomID, rankType, 1);
    }

    /**
     * Replaces the whole list rather than appending, so each response shows only its own entries.
     */
    public void setListData(List<SuperiorUserBean.DataDTO> rank) {
        adapter.setNewInstance(rank);
    }

    @Override
    protected int setContentView() {
        return R.layout.jpf_ui_list;
    }
}
