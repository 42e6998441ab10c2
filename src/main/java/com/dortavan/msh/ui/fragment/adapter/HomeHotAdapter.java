/*
 * Binds hot list items, showing an avatar loaded through GlideUtils from head_img and the nickname
 * beside it.
 */
package com.dortavan.msh.ui.fragment.adapter;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.HomeRecyclerBean;

public class HomeHotAdapter extends BaseQuickAdapter<HomeRecyclerBean, BaseViewHolder> {

    public HomeHotAdapter() {
        super(R.layout.item_home_hot);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecyclerBean bean) {
        GlideUtils.getInstance().showImage(getContext(),
                holder.getView(R.id.item_hot_image), bean.getHead_img());
        holder.setText(R.id.item_hot_name,bean.getNickname());
    }

}
