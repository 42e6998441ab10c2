/*
 * Shows each exchange-history record as "兑换<gold>币" with its creation time and the integral spent.
 */
package com.dortavan.msh.ui.activit.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.ConverHistoryBean;

public class JFDHAdapter extends BaseQuickAdapter<ConverHistoryBean.DataDTO, BaseViewHolder> {


    public JFDHAdapter() {
        super(R.layout.item_jfdh_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConverHistoryBean.DataDTO dataDTO) {
        baseViewHolder.setText(R.id.tv_title, "兑换" + dataDTO.getGold() + "币");
        baseViewHolder.setText(R.id.tv_time, dataDTO.getCreated_at());
        // The integral is prefixed with a minus sign as a deduction, so 200 is shown as "-200".
        baseViewHolder.setText(R.id.tv_jf, "-"+dataDTO.getIntegral());
    }
}
