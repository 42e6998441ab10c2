/*
 * Binds each recharge package bean into an item_recharge_info row. Each row shows the price with a
 * yuan sign, the coin count with a unit suffix, the package image loaded through GlideUtils, and a
 * title badge chosen by the bean's charge type. The type passed to the constructor fixes diamond
 * or gold display for the adapter's whole life, while setActType only stores actType. An item
 * click records the tapped position and refreshes both the previous and the new row.
 */
package com.dortavan.msh.ui.fragment.recharge.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.RechargeListBean;

public class RechargeAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {

    /**
     * Positional format argument, so a price of "30" renders as "￥30".
     */
    private String mPriceFormat = "￥%1$s";
    /**
     * The doubled percent sign is escaped to a literal one, so a desc1 of "10" renders as "增加10%".
     */
    private String mDiscountFormat = "增加%1$s%%";
    private int type;
    private int actType=1;

    public void setActType(int type) {
        actType = type;
    }

    public RechargeAdapter( int type) {
        super(R.layout.item_recharge_info);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeListBean bean) {
        // Only type 1 hides the conversion text and swaps in the diamond icon; any other type
        // keeps the layout's defaults.
        if (type ==1){  //钻石
            baseViewHolder.setVisible(R.id.tv_money_to_coin,false);
            baseViewHolder.setImageResource(R.id.tv_coin_xing_xing,R.mipmap.icon_diamond);
        }
        ImageView image = baseViewHolder.getView(R.id.tv_coin_xing_xing);
        GlideUtils.getInstance().showImage(getContext(), image, bean.getImage());
        baseViewHolder.setText(R.id.tv_money,String.format(mPriceFormat, bean.getPrice()));
        getItemPosition(bean);
        baseViewHolder.setBackgroundResource(R.id.lin_data_item, R.mipmap.bg_green_left_8_t);
        int charge_type = bean.getCharge_type();
        // Diamond packages (the diamond list, type 1) count in "钻", gold packages in "币".
        baseViewHolder.setText(R.id.tv_coin,String.valueOf(bean.getCoins())+(type == 1 ? "钻" : "币"));
        // Charge type 1 shows the first-recharge badge and type 2 shows the bonus percentage from
        // desc1. Any other value clears both background and text, so a recycled row keeps no stale
        // badge.
        if (charge_type == 1) {  //首充
            baseViewHolder.setBackgroundResource(R.id.tv_title,R.mipmap.recharge_item_top_01);
            baseViewHolder.setText(R.id.tv_title,"首充福利");
        } else if (charge_type == 2) {
            baseViewHolder.setBackgroundResource(R.id.tv_title,R.mipmap.recharge_item_top_02);
            baseViewHolder.setText(R.id.tv_title, String.format(mDiscountFormat, bean.getDesc1()));
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_title,0);
            baseViewHolder.setText(R.id.tv_title,"");
        }
        String desc1 = TextUtils.isEmpty(bean.getDesc1()) ? "" : bean.getDesc1();
        String desc2 = TextUtils.isEmpty(bean.getDesc2()) ? "" : bean.getDesc2();
        baseViewHolder.setText(R.id.tv_money_to_coin,bean.getDesc2());
    }

    private int mSelectPosition = 0;

    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The old index is saved before it is overwritten so both rows redraw; moving from 0 to 3
        // notifies row 0, then row 3.
        int last = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(mSelectPosition);

    }
}
