/*
 * Shows recharge packages as rows with a coin count and price, highlighting the clicked row. The
 * click handler stores the position and refreshes the old and new rows. convert then compares each
 * row's index with the stored position to choose the selected or the plain background.
 */
package com.yp.arcadegame.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.RechargeListBean;
import com.yp.arcadegame.R;

public class TbjRechargeAdapter2 extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {


    private String mString1 = "￥%1$s";

    private int type;
    private int actType = 1;
    /**
     * A value of -1 matches no row index, so every row starts with the plain background.
     */
    private int mSelectPosition = -1;


    public void setActType(int actType) {
        this.actType = actType;
    }

    public TbjRechargeAdapter2(int type) {
        super(R.layout.itme_recharge_info2);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeListBean bean) {

        holder.setText(R.id.tv_coin, String.valueOf(bean.getCoins()));
        holder.setText(R.id.tv_money, String.format(mString1, bean.getPrice()));
        // Looks up this bean's index in the adapter data so it can be compared with the clicked
        // position.
        int currentPosition = getItemPosition(bean);
        boolean flag = mSelectPosition == currentPosition;
        holder.setBackgroundResource(R.id.lin_data_item, flag ? R.mipmap.recharge_item_bg_02 :
                R.mipmap.recharge_item_bg_01);
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // Saving the previous index lets the formerly highlighted row redraw plain while the
        // clicked row redraws highlighted.
        int lastPosition = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(mSelectPosition);
    }

}
