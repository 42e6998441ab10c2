/*
 * Binds each DanMuBean to a row that shows the bean's image, loaded through the shared GlideUtils
 * instance with the adapter's context, and the bean's title text.
 */
package com.yp.arcadegame.adapter;


import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.DanMuBean;
import com.yp.arcadegame.R;

public class DanMuAdapter extends BaseQuickAdapter<DanMuBean, BaseViewHolder> {


    public DanMuAdapter(){
        super(R.layout.item_danmu);
    }

    @Override
    protected void convert(BaseViewHolder holder, DanMuBean bean) {
        GlideUtils.getInstance().showImage(getContext(), holder.getView(R.id.iv_show),bean.getImage());
        holder.setText(R.id.tv_nav,bean.getTitle());
    }
}
