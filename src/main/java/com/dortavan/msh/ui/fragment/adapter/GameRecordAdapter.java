/*
 * Binds game records into the same item_person_bill row as BillAdapter: room title, time, gold
 * with a minus prefix and integral with a plus prefix. Unlike BillAdapter, it fills the second
 * price field.
 */
package com.dortavan.msh.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.GameRecordBean;

public class GameRecordAdapter extends BaseQuickAdapter<GameRecordBean.DataDTO, BaseViewHolder> {

    public GameRecordAdapter() {
        super(R.layout.item_person_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameRecordBean.DataDTO bean) {
        holder.setText(R.id.tv_title, bean.getRoom_title());
        holder.setText(R.id.tv_time, bean.getCreated_at());
        holder.setText(R.id.tv_price_1, "-" + bean.getGold());
        holder.setText(R.id.tv_price_2, "+" + bean.getIntegral());
    }

}
