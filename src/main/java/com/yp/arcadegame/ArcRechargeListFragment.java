/*
 * Shows one page of recharge offers as a two-column grid. The type argument decides whether
 * initData asks the presenter for the gold list (0) or the diamond list (any other value).
 * setListData puts the returned beans into the adapter, and tapping an offer opens a PayDialog
 * carrying that offer's id.
 */
package com.yp.arcadegame;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.weight.PayDialog;
import com.yp.arcadegame.adapter.ArcRechargeAdapter;
import com.yp.arcadegame.presenter.ArcRechargePresenter;

import java.util.List;

public class ArcRechargeListFragment extends BaseFragment<ArcRechargePresenter> {
    private int type;//0表示获取金币充值列表，1表示获取钻石列表
    RecyclerView ryData;
    ArcRechargeAdapter adapter;

    /**
     * Create instances only through this factory: initView reads the type from the arguments, and
     * a fragment without them would get null from getArguments().
     */
    public static ArcRechargeListFragment getInstance(int type) {
        ArcRechargeListFragment fragment = new ArcRechargeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ArcRechargePresenter(this);
    }

    @Override
    protected int setContentView() {
        return com.android.commonui.R.layout.ui_swi_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // type is set here and read by initData, so initView has to run before initData.
        type = getArguments().getInt("type");
        ryData = view.findViewById(com.android.commonui.R.id.ry_data);
        ryData.setBackgroundColor(Color.TRANSPARENT);
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ryData.setAdapter(adapter = new ArcRechargeAdapter(type));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is cast to RechargeListBean, so the adapter's data must hold only those
                // beans.
                RechargeListBean rechargeListBean = (RechargeListBean) adapter.getData().get(position);
                // The dialog's selection callback does nothing; only the offer id and the fixed
                // value 1 are passed on.
                PayDialog payDialog = new PayDialog(getActivity(),1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity entity) {
                    }
                },rechargeListBean.getId());
                payDialog.show(getChildFragmentManager(),"payDialog");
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

    /**
     * Replaces the grid's whole contents with data rather than appending to it.
     */
    public void setListData(List<RechargeListBean> data) {
        adapter.setNewInstance(data);
    }
}
