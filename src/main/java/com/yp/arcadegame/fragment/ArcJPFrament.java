/*
 * Shows a vertical ranked list of SuperiorUserBean.DataDTO rows for one room. getInstance packs
 * type and roomID into the fragment arguments, and initView builds the RecyclerView with its
 * ArcJPRankAdapter. initData reads the arguments back and asks the presenter for the rows, and
 * setListData then replaces the adapter's contents.
 */
package com.yp.arcadegame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.R;
import com.android.commonui.baseui.BaseFragment;
import com.jaldador.netword.bean.SuperiorUserBean;
import com.yp.arcadegame.presenter.ArcJPPresenter;

import java.util.List;

public class ArcJPFrament extends BaseFragment<ArcJPPresenter> {


    RecyclerView ryData;

    ArcJPRankAdapter adapter;

    /**
     * Use this factory rather than the constructor, because initData calls getArguments() without
     * a null check.
     */
    public static ArcJPFrament getInstance(int type, int roomID) {
        ArcJPFrament instance = new ArcJPFrament();
        Bundle arg = new Bundle();
        arg.putInt("type", type);
        arg.putInt("roomID", roomID);
        instance.setArguments(arg);
        return instance;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new ArcJPPresenter(this);
    }


    @Override
    protected int setContentView() {
        return R.layout.ui_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ryData = view.findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists only after this line runs, so setListData needs the view to have been
        // built first.
        ryData.setAdapter(adapter = new ArcJPRankAdapter());

    }

    @Override
    public void initData() {
        super.initData();
        int type = getArguments().getInt("type");
        int roomID = getArguments().getInt("roomID");
        // The presenter takes roomID before type, which is the reverse of the order getInstance
        // uses.
        mPresenter.getSuperiorUser(roomID, type, 1);
    }

    public void setListData(List<SuperiorUserBean.DataDTO> data) {
        adapter.setNewInstance(data);
    }


}
