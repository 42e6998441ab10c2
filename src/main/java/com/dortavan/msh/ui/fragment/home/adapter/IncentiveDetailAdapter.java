/*
 * Binds each IncentivePeopleBean.DataDTO record to one item_incentive_detail row in a
 * BaseQuickAdapter list. The avatar URL is loaded into the image view through GlideUtils, and the
 * nickname, creation time and formatted integral fill the text views.
 */
package com.dortavan.msh.ui.fragment.home.adapter;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.IncentivePeopleBean;

public class IncentiveDetailAdapter extends BaseQuickAdapter<IncentivePeopleBean.DataDTO, BaseViewHolder> {
    private String amountFormat = "+%1$s金币";

    public IncentiveDetailAdapter() {
        super(R.layout.item_incentive_detail);
    }


    @Override
    protected void convert(BaseViewHolder holder, IncentivePeopleBean.DataDTO item) {
        GlideUtils.getInstance().showImage(getContext(), holder.getView(R.id.iv_avatar), item.getAvatar());
        holder.setText(R.id.tv_nickname, item.getNickname());
        holder.setText(R.id.tv_time, item.getCreated_at());
        // %1$s turns the first argument into text, so an integral of 15 shows as +15金币.
        holder.setText(R.id.tv_ji_fen,String.format(amountFormat,item.getIntegral()));//积分
    }
}
