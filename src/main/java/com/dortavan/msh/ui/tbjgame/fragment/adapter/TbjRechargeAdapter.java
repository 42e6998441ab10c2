/*
 * Binds recharge packages into a list whose rows show a coin amount and a formatted price, and
 * highlights one row chosen by tapping. The click override stores the tapped position and
 * refreshes rows, and convert compares each row's position with that stored value to pick the
 * selected or normal background.
 */
package com.dortavan.msh.ui.tbjgame.fragment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.RechargeListBean;

public class TbjRechargeAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {

    private String mPriceFormat = "￥%1$s";
    private int mSelectPosition = -1;
    private int  actType = 1;
    private int type;

    public TbjRechargeAdapter(int type) {
        super(R.layout.item_recharge_info);
        this.type = type;

    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item) {
        helper.setText(R.id.tv_coin, String.valueOf(item.getCoins()));
        helper.setText(R.id.tv_money, String.format(mPriceFormat, item.getPrice()));
        int itemPosition = getItemPosition(item);
        boolean isSelect = mSelectPosition == itemPosition;
        helper.setBackgroundResource(R.id.lin_data_item, isSelect ? R.mipmap.recharge_item_bg_02 : R.mipmap.recharge_item_bg_01);

    }

    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        int lastPosition = mSelectPosition;
        mSelectPosition = position;
        // Refreshing the previous row clears its highlight; on the first tap it is -1, meaning no
        // row was highlighted before.
        notifyItemChanged(lastPosition);
        notifyItemChanged(mSelectPosition);
    }

}
