/*
 * Binds each DanMuBean to a text-only row showing its message, whereas DanMuAdapter shows the
 * image and title of the same bean type.
 */
package com.yp.arcadegame.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.DanMuBean;
import com.yp.arcadegame.R;

public class DanMuTextAdapter extends BaseQuickAdapter<DanMuBean, BaseViewHolder> {


    public DanMuTextAdapter(){
        super(R.layout.item_danmu_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, DanMuBean bean) {
        holder.setText(R.id.dan_mu_text,bean.getMessage());
    }
}
