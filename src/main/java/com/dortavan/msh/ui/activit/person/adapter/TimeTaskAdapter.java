/*
 * Binds time-limited welfare entries to item_time_task rows: circular icon, title, optional start
 * and end times, reward text and a status button. The button follows the same three states as the
 * daily and VIP task adapters: completed, not available, or claimable.
 */
package com.dortavan.msh.ui.activit.person.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.WelfareListBean;

public class TimeTaskAdapter extends BaseQuickAdapter<WelfareListBean, BaseViewHolder> {
    public TimeTaskAdapter() {
        super(R.layout.item_time_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareListBean info) {
        //获取控件，赋值
        GlideUtils.getInstance().showImageCir(getContext(), helper.getView(R.id.iv_show), info.getImage());
        helper.setText(R.id.tv_title, info.getTitle());//内容
        // With an empty start time the start line becomes INVISIBLE, keeping its space, and the
        // end line GONE; a non-empty start time shows both lines. Text is written in both
        // branches, so a recycled row never keeps another item's times.
        if(TextUtils.isEmpty(info.getStart_at())){
            helper.setVisible(R.id.tv_time_01,false);
            helper.setGone(R.id.tv_time_02,true);
            helper.setText(R.id.tv_time_01, "开始时间："+info.getStart_at());//内容
            helper.setText(R.id.tv_time_02, "结束时间："+info.getEnd_at());//内容
        }else {
            helper.setVisible(R.id.tv_time_01,true);
            helper.setGone(R.id.tv_time_02,false);
            helper.setText(R.id.tv_time_01, "开始时间："+info.getStart_at());//内容
            helper.setText(R.id.tv_time_02, "结束时间："+info.getEnd_at());//内容
        }


        // The reward is shown as a plain number after the label, e.g. coins 50 gives 奖励：50.
        helper.setText(R.id.tv_money, "奖励："+ info.getCoins());//内容

        TextView mTvStatus=helper.getView(R.id.tv_status);
        // Resetting enabled state and visibility first clears whatever a recycled row held before
        // the branches below set the final look.
        mTvStatus.setEnabled(false);
        mTvStatus.setVisibility(View.VISIBLE);
        // A non-null user task marks the task as done; otherwise available 0 gives a disabled
        // not-done button and any other value an enabled claim button.
        if(info.getUserTask()!=null){
            mTvStatus.setText("完成");
            mTvStatus.setEnabled(false);
            mTvStatus.setTextColor(Color.parseColor("#80ffffff"));
            mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t_2);
        }else {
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
