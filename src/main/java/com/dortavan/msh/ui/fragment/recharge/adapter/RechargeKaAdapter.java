/*
 * Binds recharge card packages into item_recharge_info_ka rows. Each row shows the title on a
 * badge picked by whether it mentions diamonds, the package image, the bonus percentage, a
 * daily-claim note chosen by charge type, the price and the coins granted at once. Item clicks
 * track the selected position and refresh the previous and new rows.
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

public class RechargeKaAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {

    private String mPriceFormat = "￥%1$s";

    public RechargeKaAdapter() {
        super(R.layout.item_recharge_info_ka);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeListBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        String title = bean.getTitle();
        // The emptiness check runs first so a null title never reaches contains; any title
        // containing "钻石" gets the alternate badge.
        if (!TextUtils.isEmpty(title) && title.contains("钻石")){
            baseViewHolder.setBackgroundResource(R.id.tv_title, R.mipmap.recharge_item_ka_00_2);
        }else {
            baseViewHolder.setBackgroundResource(R.id.tv_title, R.mipmap.recharge_item_ka_00);
        }
        ImageView image = baseViewHolder.getView(R.id.ka_image);
        GlideUtils.getInstance().showImage(getContext(), image, bean.getImage());
        // The newline puts the percentage on its own line, so a desc1 of "15" shows "增加" above
        // "15%".
        baseViewHolder.setText(R.id.ka_add_text, "增加\n" + bean.getDesc1() + "%");
        baseViewHolder.setText(R.id.tv_coin, bean.getDesc2());
        int charge_type = bean.getCharge_type();
        // Charge type 5 gets the thirty-day note, type 6 the seven-day note, and any other value
        // an empty string.
        baseViewHolder.setText(R.id.tv_money_to_coins, charge_type==5?"连续30日每日再领":(charge_type==6?"连续7日每日再领":""));
        baseViewHolder.setText(R.id.tv_money_to_coin, bean.getM_coins());
        baseViewHolder.setText(R.id.tv_money, String.format(mPriceFormat, bean.getPrice()));
        baseViewHolder.setText(R.id.allCoin, "立得" + bean.getCoins() + "金币");
        getItemPosition(bean);
        baseViewHolder.setBackgroundResource(R.id.lin_data_item, R.mipmap.bg_green_left_8_t);
    }

    private int mSelectPosition = 0;

    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // Keeps the old index so that both the deselected row and the newly selected row are
        // redrawn.
        int last = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(mSelectPosition);
    }
}
