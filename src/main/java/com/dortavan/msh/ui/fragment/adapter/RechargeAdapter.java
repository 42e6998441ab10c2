/*
 * Shows each recharge record as a row of item_person_bill, with title, creation time and coins
 * shown with a "+" sign, and always hides the second price field.
 */
package com.dortavan.msh.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.RechargeRecordBean;

public class RechargeAdapter extends BaseQuickAdapter<RechargeRecordBean.DataDTO, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_person_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean.DataDTO dataDTO) {
        helper.setText(R.id.tv_title, dataDTO.getCharge_title());
        helper.setText(R.id.tv_time, dataDTO.getCreated_at());
        // String concatenation adds a plus sign; for example, 50 coins is shown as "+50".
        helper.setText(R.id.tv_price_1, "+"+dataDTO.getCharge_coins());
        helper.setGone(R.id.tv_price_2, true);
    }
}
