/*
 * Binds each recharge package to a list row showing its coin count and price. The icon is fixed
 * per adapter by the constructor's type, and the row title depends on the package's charge type.
 */
package com.yp.arcadegame.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.RechargeListBean;
import com.yp.arcadegame.R;

public class ArcRechargeAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {


    private int type;
    private int actType=1;


    public void setActType(int actType) {
        this.actType = actType;
    }

    /**
     * A type of 0 gives every row the gold icon; any other value gives the diamond icon.
     */
    public ArcRechargeAdapter(int type) {
        super(R.layout.itme_arc_recharge_info);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeListBean bean) {
        holder.setImageResource(R.id.iv_gg, type == 0? com.android.commonui.R.mipmap.icon_gold:com.android.commonui.R.mipmap.icon_diamond );
        // Charge type 3 hides the title. The else branch must make the title visible again because
        // a recycled row may have been hidden before. Type 1 gets "首充", and every other type gets
        // "特惠活动".
        if (bean.getCharge_type() == 3) {
            holder.setVisible(R.id.tv_arc_title, false);
        } else {
            holder.setVisible(R.id.tv_arc_title, true);
            holder.setText(R.id.tv_arc_title, bean.getCharge_type() == 1 ? "首充" : "特惠活动");
        }
        holder.setText(R.id.tv_coin, "x" + bean.getCoins());
        holder.setText(R.id.tv_money, "￥" + bean.getPrice());
    }

}
