/*
 * Binds each daily-task entry to an item_evety_task row: icon, title, coin reward with a leading
 * plus sign, and a status button. The button's label, enabled state, text colour and background
 * follow whether the user has finished the task and whether it is available.
 */
package com.dortavan.msh.ui.activit.person.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.EveryTaskBean;

public class EveryTaskAdapter extends BaseQuickAdapter<EveryTaskBean, BaseViewHolder> {
    public EveryTaskAdapter() {
        super(R.layout.item_evety_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryTaskBean info) {
        //获取控件，赋值
        GlideUtils.getInstance().showImage(getContext(), helper.getView(R.id.iv_show), info.getImage());
        helper.setText(R.id.tv_title, info.getTitle());//内容
        helper.setText(R.id.tv_money, "+" + info.getCoins());//内容
        TextView mTvStatus=helper.getView(R.id.tv_status);
        // A non-null user task means the task is done, so the button is disabled and its white
        // text is drawn at 80 alpha; otherwise availability decides the state.
        if(info.getUserTask()!=null){
            mTvStatus.setText("完成");
            mTvStatus.setEnabled(false);
            mTvStatus.setTextColor(Color.parseColor("#80ffffff"));
            mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t_2);
        }else {
            // Available 0 gives a disabled not-done button; any other value, e.g. 1, gives an
            // enabled claim button with the solid green background.
            if(info.getAvailable()==0){
                mTvStatus.setText("未完成");
                mTvStatus.setEnabled(false);
                mTvStatus.setTextColor(Color.parseColor("#ffffff"));
                mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t_2s);
            }else {
                mTvStatus.setText("领取");
                mTvStatus.setEnabled(true);
                mTvStatus.setTextColor(Color.parseColor("#ffffff"));
                mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t);
            }
       }
    }
}
