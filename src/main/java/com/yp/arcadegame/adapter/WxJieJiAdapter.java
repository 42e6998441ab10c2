/*
 * Lists strings with a check icon on a single chosen row. Tapping a row's container stores its
 * position and redraws the whole list. Callers read the choice through getSelectIndex, where -1
 * means nothing has been tapped yet.
 */
package com.yp.arcadegame.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.arcadegame.R;

public class WxJieJiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WxJieJiAdapter() {
        super(R.layout.item_wx);
    }

    private int selectIndex = -1;

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // The position is captured at bind time. Each bind replaces the listener, so a recycled
        // view always stores its current index.
        int pn = getItemPosition(item);
        if (pn == selectIndex) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_checked);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_cb_unselect);
        }
        holder.setText(R.id.tv_title, item);

        holder.getView(R.id.lin_back).setOnClickListener((v) -> {
            selectIndex = pn;
            notifyDataSetChanged();
        });


    }

}
