/*
 * Binds each PerBean into an item_per row, setting the title text and passing the img field
 * straight to the image view as a drawable resource id.
 */
package com.dortavan.msh.ui.fragment.adapter;

import com.android.commonui.bean.PerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;

public class PerAdapter extends BaseQuickAdapter<PerBean,BaseViewHolder> {

    public PerAdapter() {
        super(R.layout.item_per);
    }

    @Override
    protected void convert(BaseViewHolder holder, PerBean bean) {
        holder.setText(R.id.tv_title,bean.title);
        holder.setImageResource(R.id.ivImag,bean.img);
    }
}
