/*
 * Binds home category cards with a cover image and a zone label chosen only by the item's
 * position.
 */
package com.dortavan.msh.ui.fragment.adapter;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.HomeRecyclerBean;

public class HomeRecyclerAdapter extends BaseQuickAdapter<HomeRecyclerBean, BaseViewHolder> {

    public HomeRecyclerAdapter() {
        super(R.layout.item_home_recycler);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecyclerBean allGameInfoBean) {
        GlideUtils.getInstance().showRoomImage(getContext(),
                holder.getView(R.id.home_recycler_image), allGameInfoBean.getSy_img());
        // Positions 0, 1 and 2 each get their own label, and every later position gets the fourth,
        // so position 5 shows the same label as position 3. The bean is looked up again for each
        // comparison.
        String type = getItemPosition(allGameInfoBean)==0 ? "推币区" : getItemPosition(allGameInfoBean)==1 ? "街机区" :
                getItemPosition(allGameInfoBean)==2 ? "魔鬼城" :"游乐区";
        holder.setText(R.id.home_recycler_type, type);
    }

}
