/*
 * Binds a strip of task titles where one position is highlighted with an indicator view, a colour
 * and a bold face. The selected index lives in mSelectPosition. A click moves it and rebinds only
 * the old and new rows, while setSelectPosition sets it from outside and rebinds every row.
 */
package com.dortavan.msh.ui.fragment.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.WelfareTaskTitleBean;

public class FlrwTitleAdapter extends BaseQuickAdapter<WelfareTaskTitleBean, BaseViewHolder> {

    public FlrwTitleAdapter() {
        super(R.layout.item_flrw_title);
    }

    /**
     * Starts at 0, so the first title is highlighted before any click.
     */
    private int mSelectPosition = 0;

    @Override
    protected void convert(BaseViewHolder holder, WelfareTaskTitleBean bean) {
        TextView tv = holder.findView(R.id.flrw_title_text);
        tv.setText(bean.getTitle());
        View mySwitch = holder.findView(R.id.flrw_title_view);
        // The index comes from looking the bean up in the adapter's data rather than from the
        // holder, so the highlight follows the bean's place in the list.
        if (getItemPosition(bean) == mSelectPosition) {
            mySwitch.setVisibility(View.VISIBLE);
            tv.setTextColor(Color.parseColor("#EDD269"));
            tv.setTextSize(14);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mySwitch.setVisibility(View.INVISIBLE);
            tv.setTextColor(Color.parseColor("#80ffffff"));
            tv.setTextSize(14);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setBackgroundResource(0);
        }
    }


    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The old index is saved before it is overwritten so that both the previous and the new
        // row are rebound. Clicking the already selected row notifies that row twice.
        int temp = mSelectPosition;
        mSelectPosition = position;
        //设置点击状态
        notifyItemChanged(temp);
        notifyItemChanged(mSelectPosition);
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

}
