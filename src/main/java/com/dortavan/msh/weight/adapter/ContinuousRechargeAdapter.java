/*
 * Binds each streak entry to a row showing its coin amount, a title built from desc1 and a day
 * label counted from 1. The row whose index is one less than the streak given to the constructor
 * is highlighted. The last row gets its own background and star icon.
 */
package com.dortavan.msh.weight.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.ContinuousRechargeBean;

public class ContinuousRechargeAdapter extends BaseQuickAdapter<ContinuousRechargeBean.ListDTO, BaseViewHolder>  {
    /**
     * Streak length, counted from 1: a value of 3 highlights the row at index 2, while 0 points at
     * index -1, which no row has.
     */
    private int cur_continuous;
    public ContinuousRechargeAdapter(int cur_continuous) {
        super(R.layout.item_countinuous_recharge);
        this.cur_continuous = cur_continuous;
    }

    @Override
    protected void convert(BaseViewHolder holder, ContinuousRechargeBean.ListDTO item) {
        holder.setText(R.id.tv_desc, String.valueOf(item.getCoins()));
        holder.setText(R.id.tv_title,"增加"+item.getDesc1());

        int position = getItemPosition(item);
        // Rows are reused, so the plain look of the layout comes back before a highlight.
        holder.setBackgroundColor(R.id.lin_back, Color.parseColor("#EDE7F6"));
        holder.setBackgroundColor(R.id.tv_title, Color.parseColor("#7E57C2"));
        holder.setTextColor(R.id.tv_day, Color.parseColor("#333333"));
        holder.setTextColor(R.id.tv_desc, Color.parseColor("#333333"));
        holder.setImageResource(R.id.iv1, R.mipmap.icon_xing_xing);
        if (position == (cur_continuous-1)){
            holder.setBackgroundResource(R.id.lin_back,R.mipmap.item_recharge_bg_1);
            holder.setBackgroundResource(R.id.tv_title,R.mipmap.item_recharge_top_bg0);
            holder.setTextColor(R.id.tv_day, Color.parseColor("#9252FE"));
            holder.setTextColor(R.id.tv_desc, Color.parseColor("#ffffff"));

        }
        // This check is separate from the streak check, so if the streak row is also the last row,
        // this background replaces the highlight background while the highlight text colors stay.
        if (position == (getData().size()-1)){
            holder.setBackgroundResource(R.id.lin_back,R.mipmap.item_recharge_bg_2);
            holder.setImageResource(R.id.iv1,R.mipmap.icon_xing_xings1);
        }
        // The day number is the index plus one, so the third row reads day 3.
        holder.setText(R.id.tv_day,"连续充值"+(getItemPosition(item)+1)+"天");
    }
}
