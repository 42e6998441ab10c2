/*
 * Binds each bill record into the item_person_bill row, which GameRecordAdapter also uses: title,
 * creation time and a signed coin amount, with the second price field hidden.
 */
package com.dortavan.msh.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.GDRecordBean;

public class BillAdapter extends BaseQuickAdapter<GDRecordBean.DataDTO, BaseViewHolder> {

    public BillAdapter() {
        super(R.layout.item_person_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, GDRecordBean.DataDTO bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getCreated_at());
        // Only type 1 gets a plus sign and every other type gets minus, so type 2 with 50 coins
        // reads "-50".
        holder.setText(R.id.tv_price_1, (bean.getType() == 1 ? "+" : "-") + bean.getCoins());
        holder.setGone(R.id.tv_price_2, true);
    }
}
