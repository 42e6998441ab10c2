/*
 * Fills each prize-record row with the winner's round avatar, nickname, shortened room title, type
 * and amount.
 */
package com.dortavan.msh.ui.activit.home.adapter;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.PrizeBean;

public class AwardsAdapter extends BaseQuickAdapter<PrizeBean.DataDTO, BaseViewHolder> {


    public AwardsAdapter() {
        super(R.layout.item_awards_record);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PrizeBean.DataDTO dataDTO) {
        GlideUtils.getInstance().showImageCir(getContext(), baseViewHolder.getView(R.id.iv_avatar), dataDTO.getUser_info().getAvatar());
        baseViewHolder.setText(R.id.tv_nickname, dataDTO.getUser_info().getNickname());
        // Titles longer than five characters keep only their first four and end in "...". For
        // example, "ABCDEF" becomes "ABCD...", while the five-character "ABCDE" is shown whole.
        baseViewHolder.setText(R.id.tv_room, dataDTO.getRoom_title().length() > 5 ? (dataDTO.getRoom_title().substring(0, 4) + "...") : dataDTO.getRoom_title());
        baseViewHolder.setText(R.id.tv_type, dataDTO.getType_title());
        // The amount is shown with the 分 unit appended, so 30 appears as "30分".
        baseViewHolder.setText(R.id.tv_amount, dataDTO.getAmount()+"分");
    }
}
