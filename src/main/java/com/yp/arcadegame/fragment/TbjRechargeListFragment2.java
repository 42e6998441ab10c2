/*
 * Shows recharge packages in a three-column grid and opens a payment dialog for the tapped one.
 * getInstance stores a type argument, and initView reads it, hands it to the adapter and wires the
 * click handler. initData loads the gold list when type is 0 and the diamond list for any other
 * value. setListData replaces the grid's contents.
 */
package com.yp.arcadegame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.weight.PayDialog;
import com.yp.arcadegame.R;
import com.yp.arcadegame.adapter.TbjRechargeAdapter2;
import com.yp.arcadegame.presenter.TbjRechargePresenter2;

import java.util.List;

public class TbjRechargeListFragment2 extends BaseFragment<TbjRechargePresenter2> {


    RecyclerView ryData;
    /**
     * Holds the argument copied in initView. Until then it is 0, which is the value that selects
     * the gold list in initData.
     */
    private int type;
    TbjRechargeAdapter2 adapter;


    public static TbjRechargeListFragment2 getInstance(int type) {
        TbjRechargeListFragment2 instance = new TbjRechargeListFragment2();
        Bundle arg = new Bundle();
        arg.putInt("type", type);
        instance.setArguments(arg);
        return instance;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TbjRechargePresenter2(this);
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_recharge_info2;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ryData = view.findViewById(R.id.ry_data);
        type = getArguments().getInt("type");
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ryData.setAdapter(adapter = new TbjRechargeAdapter2(type));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                                    View view, int position) {
                // The clicked adapter's data is indexed by the tapped position. The cast holds as
                // long as the adapter is filled only through setListData.
                RechargeListBean item = (RechargeListBean) adapter.getData().get(position);
                // The dialog receives the package id, and its selection callback does nothing
                // here.
                PayDialog payDialog = new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity content) {

                    }
                }, item.getId());
                payDialog.setJieJi(true);
                // Using the child fragment manager ties the dialog to this fragment's lifecycle.
                payDialog.show(getChildFragmentManager(), "payDialog");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (type == 0) {
            mPresenter.getGoldList();
        } else {
            mPresenter.getDiamondList();
        }
    }


    public void setListData(List<RechargeListBean> data) {
        adapter.setNewInstance(data);
    }
}
