/*
 * Fills each message row with its title, time, summary, optional cover image and unread marker.
 * The marker depends on is_read, which MessageManagerAct sets to 1 when a row is tapped.
 */
package com.dortavan.msh.ui.activit.home.adapter;

import android.text.TextUtils;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataDTO, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBean.DataDTO dataDTO) {
        baseViewHolder.setText(R.id.tv_title, dataDTO.getTitle());
        baseViewHolder.setText(R.id.tv_time, dataDTO.getCreated_at());
        baseViewHolder.setText(R.id.tv_nav, dataDTO.getSummary());
        // With no image the cover is hidden; the else branch shows it again, since holders are
        // recycled.
        if (TextUtils.isEmpty(dataDTO.getImage())) {
            baseViewHolder.setGone(R.id.iv_covor, true);
        } else {
            baseViewHolder.setGone(R.id.iv_covor, false);
            GlideUtils.getInstance().showImage(getContext(), baseViewHolder.getView(R.id.iv_covor), dataDTO.getImage());
        }
        // The unread dot shows for any is_read other than 1, so 0 and any unexpected value both
        // count as unread.
        baseViewHolder.setVisible(R.id.message_wei_du, dataDTO.getIs_read() != 1);
    }
}
