/*
 * Binds recharge packages to rows showing a title built from the charge type and desc2, an image,
 * the coin count and the formatted price. A click records the clicked position in mSelectPosition
 * and refreshes both the previously recorded row and the clicked row.
 */
package com.yp.arcadegame.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.RechargeListBean;
import com.yp.arcadegame.R;

public class HuoDongJiJieAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {


    /**
     * Format pattern that places the first argument after the yuan sign, so a price of 6 renders
     * as "￥6".
     */
    private String mString1 = "￥%1$s";

    private int type;
    private int actType=1;
    /**
     * Starts at 0, so the first click refreshes row 0 as the previous selection.
     */
    private int mSelectPosition = 0;


    public HuoDongJiJieAdapter() {
        super(R.layout.item_jie_ji_huo_dong);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeListBean bean) {
        int charge_type = bean.getCharge_type();
        String title = "";
        // Types 1 and 2 append desc2 and a percent sign, so a desc2 of 10 ends the title with
        // "10%". Any other type sets an empty title, so a recycled row shows no stale text.
        if (charge_type == 1) {
            title = "首充收益" + bean.getDesc2() + "%";
        } else if (charge_type == 2) {
            title = "活动收益" + bean.getDesc2() + "%";
        } else {
            title = "";
        }
        holder.setText(R.id.tv_title, title);

        ImageView checkXing = holder.getView(R.id.tv_coin_xing_xing);
        GlideUtils.getInstance().showImage(getContext(), checkXing, bean.getImage());
        holder.setText(R.id.tv_coin, String.valueOf(bean.getCoins()));
        holder.setText(R.id.tv_money, String.format(mString1, bean.getPrice()));
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The old index is kept before overwriting so that both rows get redrawn. Clicking the
        // already recorded row refreshes that same row twice.
        int lastPosition = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(mSelectPosition);
    }

}
