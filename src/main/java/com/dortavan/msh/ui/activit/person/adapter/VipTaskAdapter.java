/*
 * Binds VIP task entries to item_vip_task rows with a circular icon, title, reward text in coins,
 * and a status button. The button is set from whether the user has finished the task and whether
 * it is available.
 */
package com.dortavan.msh.ui.activit.person.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.VipTaskBean;

public class VipTaskAdapter extends BaseQuickAdapter<VipTaskBean, BaseViewHolder> {
    public VipTaskAdapter() {
        super(R.layout.item_vip_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTaskBean info) {
        //获取控件，赋值
        GlideUtils.getInstance().showImageCir(getContext(), helper.getView(R.id.iv_show), info.getImage());
        helper.setText(R.id.tv_title, info.getTitle());
        // The reward wraps the coin count in text, e.g. coins 30 gives 奖励:30金币.
        helper.setText(R.id.tv_money, "奖励:" + info.getCoins() + "金币");//内容

        TextView mTvStatus = helper.getView(R.id.tv_status);
        // Resetting enabled state and visibility first clears the state a recycled row carried
        // before the branches below set it.
        mTvStatus.setEnabled(false);
        mTvStatus.setVisibility(View.VISIBLE);
        // Completed tasks show a disabled button with 80-alpha white text. Among unfinished tasks,
        // available 0 gives a disabled not-done button and any other value an enabled claim
        // button.
        if (info.getUserTask() != null) {
            mTvStatus.setText("完成");
            mTvStatus.setEnabled(false);
            mTvStatus.setTextColor(Color.parseColor("#80ffffff"));
            mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t_2);
        } else {
            if (info.getAvailable() == 0) {
                mTvStatus.setText("未完成");
                mTvStatus.setEnabled(false);
                mTvStatus.setTextColor(Color.parseColor("#ffffff"));
                mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t_2s);
            } else {
                mTvStatus.setText("领取");
                mTvStatus.setEnabled(true);
                mTvStatus.setTextColor(Color.parseColor("#ffffff"));
                mTvStatus.setBackgroundResource(R.drawable.btn_green_23_t);
            }
        }
    }
}
