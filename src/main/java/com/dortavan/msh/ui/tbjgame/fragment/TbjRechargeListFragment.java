/*
 * Shows a three-column grid of RechargeListBean items and opens a PayDialog for the item that is
 * tapped. initView reads type from the arguments and passes it to the adapter. initData then loads
 * the gold list when type is 0 and the diamond list for any other value. setListData replaces the
 * grid's contents. Load-more is turned off on the SmartRefreshLayout.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.commonui.baseui.BaseFragment;
import com.android.commonui.dialog.BottomDialogAdapter;
import com.android.commonui.entity.BottomDialogEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortavan.msh.R;
import com.dortavan.msh.presenter.TbjRechargePresenter;
import com.dortavan.msh.ui.tbjgame.fragment.adapter.TbjRechargeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jaldador.netword.bean.RechargeListBean;
import com.jaldador.netword.weight.PayDialog;

import java.util.List;

public class TbjRechargeListFragment extends BaseFragment<TbjRechargePresenter> {
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ry_data)
    RecyclerView ryData;
    @BindView(R.id.lin_data)
    LinearLayout linData;
    /**
     * Set in initView; initData branches on it, so it must already be read from the arguments by
     * then.
     */
    private int type;
    TbjRechargeAdapter adapter;

    public static TbjRechargeListFragment getInstance(int type) {
        TbjRechargeListFragment fragment = new TbjRechargeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_recharge_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TbjRechargePresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        type = getArguments().getInt("type");
        // Three items per row: for example, seven items fill two full rows plus one item on a
        // third row.
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ryData.setAdapter(adapter = new TbjRechargeAdapter(type));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The cast relies on the adapter holding only RechargeListBean items, which is the
                // type setListData supplies.
                RechargeListBean rechargeListBean = (RechargeListBean) baseQuickAdapter.getData().get(position);
                // The dialog receives the tapped item's id; its selection callback is empty, so
                // nothing happens in this fragment when an option is chosen.
                PayDialog payDialog = new PayDialog(getActivity(), 1, new BottomDialogAdapter.DialogSelectListance() {
                    @Override
                    public void select(BottomDialogEntity bottomDialogEntity) {

                    }
                }, rechargeListBean.getId());
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                payDialog.show(getChildFragmentManager(), "payDialog");
            }
        });
        smart.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Any type other than 0 loads the diamond list; getInstance(1) from TbjRechargeFragment
        // lands here.
        if (type == 0) {
            mPresenter.getGoldList();
        } else {
            mPresenter.getDiamondList();
        }
    }

    public void setListData(List<RechargeListBean> list) {
        // Replaces the grid's items as a whole; calling it before initView has set adapter would
        // fail.
        adapter.setNewInstance(list);
    }
}
