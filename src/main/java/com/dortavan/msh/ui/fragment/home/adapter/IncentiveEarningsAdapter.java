/*
 * Binds each IncentivePeopleBean.DataDTO record to one item_dh_record row. The title shows a
 * recharge-user-ID label followed by the uid, then the creation time, then the amount with a
 * leading plus and the coin suffix, so an amount of 50 shows as +50金币.
 */
package com.dortavan.msh.ui.fragment.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.IncentivePeopleBean;

public class IncentiveEarningsAdapter extends BaseQuickAdapter<IncentivePeopleBean.DataDTO, BaseViewHolder> {
    private String amountFormat = "+%1$s金币";

    public IncentiveEarningsAdapter() {
        super(R.layout.item_dh_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncentivePeopleBean.DataDTO item) {
        holder.setText(R.id.tv_title, "充值用户ID:" + item.getUid());
        holder.setText(R.id.tv_time, item.getCreated_at());
        holder.setText(R.id.tv_jf,String.format(amountFormat,item.getAmount()));
    }
}
