/*
 * Binds a list of named tabs where the row at mSelectPosition gets the yellow background and the
 * other rows get the purple one. The selection starts at 0 and setSelectPosition moves it.
 */
package com.dortavan.msh.ui.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.HomeRecyclerBean;

public class HomeListAdapter extends BaseQuickAdapter<HomeRecyclerBean, BaseViewHolder> {

    public HomeListAdapter() {
        super(R.layout.item_home_list);
    }

    private int mSelectPosition = 0;

    @Override
    protected void convert(BaseViewHolder holder, HomeRecyclerBean bean) {
        TextView textView = holder.getView(R.id.item_home_list_title);
        textView.setText(bean.getName());
        View myLinear = holder.findView(R.id.item_home_list_ll);
        // The index comes from looking the bean up in the adapter's data, not from the holder.
        if (getItemPosition(bean) == mSelectPosition) {
            myLinear.setBackgroundResource(R.mipmap.bg_yellow_6);
            textView.setTextColor(Color.WHITE);
        } else {
            myLinear.setBackgroundResource(R.mipmap.bg_purple_6);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }


    /**
     * Only the previous and the new rows are rebound, and other rows keep what they last drew.
     * Passing the current index rebinds that one row twice.
     */
    public void setSelectPosition(int selectPosition) {
        int temp = mSelectPosition;
        mSelectPosition = selectPosition;
        //设置点击状态
        notifyItemChanged(temp);
        notifyItemChanged(mSelectPosition);
    }
}
