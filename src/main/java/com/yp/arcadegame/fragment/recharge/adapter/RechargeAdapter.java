/*
 * Binds recharge packages to list rows and keeps one row highlighted as the current choice.
 * convert fills each row from a RechargeListBean and highlights it when its position equals
 * mSelectPosition. setOnItemClick moves that index and redraws the old and new rows, so only one
 * row stays highlighted. The type given to the constructor switches every row to the diamond look.
 */
package com.yp.arcadegame.fragment.recharge.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.RechargeListBean;
import com.yp.arcadegame.R;

public class RechargeAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {

    /**
     * Price pattern. The first argument is formatted as a string, so a price of 6 gives "￥6".
     */
    private String priceFormat = "￥%1$s";

    private int actType = 1;

    /**
     * Index of the highlighted row. Starting at 0 makes the first package selected before any
     * click.
     */
    private int mSelectPosition = 0;

    private int type;

    public RechargeAdapter(int type) {
        super(R.layout.item_recharge_info_room);
        this.type = type;
    }

    public void setActType(int type) {
        this.actType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item) {
        // Type never changes after construction, so every recycled row gets the same hidden text
        // and diamond icon, and no reset branch is needed.
        if (type == 1) {
            helper.setVisible(R.id.tv_money_to_coin, false);
            helper.setImageResource(R.id.tv_coin_xing_xing, R.mipmap.icon_diamond);
        }
        helper.setText(R.id.tv_coin, String.valueOf(item.getCoins()));
        helper.setText(R.id.tv_money, String.format(priceFormat, item.getPrice()));

        int pos = getItemPosition(item);
        boolean isSelected = mSelectPosition == pos;

        helper.setBackgroundResource(R.id.lin_data_item, isSelected ? R.drawable.bg_green_left_line_8_t :
                R.drawable.bg_green_left_8_t);


        // 角标
        int chargeType = item.getCharge_type();
        // Any charge type other than 1 or 2 sets background 0, so a recycled row does not keep
        // another item's badge.
        if (chargeType == 1) {
            helper.setBackgroundResource(R.id.tv_title, R.mipmap.recharge_item_top_01);
        } else if (chargeType == 2) {
            helper.setBackgroundResource(R.id.tv_title, R.mipmap.recharge_item_top_02);
        } else {
            helper.setBackgroundResource(R.id.tv_title, 0);
        }

        // When desc1 is "15" and desc2 is "x", the text is "增加15%", then a newline, then "x". A
        // null or empty field is skipped.
        StringBuilder sb = new StringBuilder();
        if (
                !TextUtils.isEmpty(item.getDesc1())
        ) {
            sb.append("增加").append(item.getDesc1()).append("%").append("\n");
        }
        if (
                !TextUtils.isEmpty(item.getDesc2())
        ) {
            sb.append(item.getDesc2());
        }
        helper.setText(R.id.tv_money_to_coin, sb.toString());
    }


    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The old index is kept so its highlight can be cleared. Clicking the row that is already
        // selected just redraws it twice.
        int oldPos = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mSelectPosition);
    }
}
