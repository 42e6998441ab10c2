/*
 * Binds welfare task rows: an image, a title, a coin reward, a progress counter and a status
 * button whose text, enabled state and background depend on the task. The progress numerator comes
 * from one value passed at construction and is the same on every row, while the denominator is
 * each task's own amount.
 */
package com.dortavan.msh.ui.fragment.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.WelfareListBean;

public class FlrwListAdapter extends BaseQuickAdapter<WelfareListBean, BaseViewHolder> {
    private int amount;

    public FlrwListAdapter(double hu_yue_vip_jf) {
        super(R.layout.item_fu_li_task);
        // The cast truncates toward zero, so 12.9 becomes 12.
        this.amount = (int) hu_yue_vip_jf;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareListBean bean) {
        GlideUtils.getInstance().showImage(getContext(), holder.getView(R.id.iv_show), bean.getImage());
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_money, "+" + bean.getCoins());
        TextView tv_status = holder.getView(R.id.tv_status);
        // With amount 12 and a task amount of 30 this shows " (12/30)".
        holder.setText(R.id.tv_amount, " (" + this.amount + "/" + bean.getAmount() + ")");
        // A non-null user task is checked first, so it shows the completed style even when
        // available is 0. Only when it is null does available decide between the disabled state
        // (0) and the enabled one (any other value).
        if (bean.getUserTask() != null) {
            tv_status.setText("完成");
            tv_status.setEnabled(false);
            tv_status.setTextColor(Color.parseColor("#ffffff"));
            tv_status.setBackgroundResource(R.drawable.btn_green_23_t_2);
        } else if (bean.getAvailable() == 0) {
            tv_status.setText("未完成");
            tv_status.setEnabled(false);
            tv_status.setTextColor(Color.parseColor("#ffffff"));
            tv_status.setBackgroundResource(R.drawable.btn_green_23_t_2s);
        } else {
            tv_status.setText("领取");
            tv_status.setEnabled(true);
            tv_status.setTextColor(Color.parseColor("#ffffff"));
            tv_status.setBackgroundResource(R.drawable.btn_green_23_t);
        }
    }
}
