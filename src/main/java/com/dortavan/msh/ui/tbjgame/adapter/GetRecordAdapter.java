/*
 * Turns each prize-record entry into one item_get_record row. BaseQuickAdapter calls convert once
 * per bound row with that row's entry, and convert reads the nested user info for the avatar and
 * name and the entry's two amounts.
 */
package com.dortavan.msh.ui.tbjgame.adapter;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.SuperiorUserBean;

/**
 * Rows of the room's prize record: the winner's avatar and nickname, the score won and the coins
 * rewarded.
 */
public class GetRecordAdapter extends BaseQuickAdapter<SuperiorUserBean.DataDTO, BaseViewHolder> {

    /**
     * No data is passed here, so rows come only from the list later set on the adapter.
     */
    public GetRecordAdapter() {
        super(R.layout.item_get_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperiorUserBean.DataDTO item) {
        // Both the avatar and the nickname are read from getUser_info(), so each entry has to
        // carry user info. The avatar is drawn as a circular image.
        GlideUtils.getInstance().showImageCir(getContext(), helper.getView(R.id.iv_avatar),
                item.getUser_info().getAvatar());
        helper.setText(R.id.tv_nickname, item.getUser_info().getNickname());
        helper.setText(R.id.tv_jf, item.getAmount() + "分");
        helper.setText(R.id.tv_gold, item.getReward_amount() + "币");
    }
}
