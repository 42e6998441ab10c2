/*
 * Binds card-style recharge packages to list rows, with one row highlighted as the current choice.
 * convert sets each row's title badge, image, bonus, coin text and price from a RechargeListBean.
 * It highlights the row whose position equals mSelectPosition. setOnItemClick moves that index and
 * redraws the old and new rows.
 */
package com.yp.arcadegame.fragment.recharge.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.RechargeListBean;
import com.yp.arcadegame.R;

public class RechargeKaAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {

    private String priceFormat = "￥%1$s";

    private int mSelectPosition = 0;

    public RechargeKaAdapter() {
        super(R.layout.item_recharge_info_ka_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        String title = item.getTitle();
        // The empty check runs first, so a null title never reaches contains. Titles containing 钻石
        // get the second badge image.
        if (!TextUtils.isEmpty(title) && title.contains("钻石")) {
            helper.setBackgroundResource(R.id.tv_title, R.mipmap.recharge_item_ka_00_2);
        } else {
            helper.setBackgroundResource(R.id.tv_title, R.mipmap.recharge_item_ka_00);
        }

        ImageView iv = helper.getView(R.id.ka_image);
        GlideUtils.getInstance().showImage(getContext(), iv, item.getImage());
        helper.setText(R.id.ka_add_text, "增加" + "\n" + item.getDesc1() + "%");
        helper.setText(R.id.tv_coin, item.getDesc2());


        int chargeType = item.getCharge_type();
        Log.e("对对对对对对", "convert: " + chargeType);

        String text = "";
        // Only charge types 5 and 6 produce text, covering 30 and 7 days. Any other type binds an
        // empty string, which also clears text left on a recycled row. For type 5 with coins 100
        // and m_coins 10, the text is "立得100币", a newline, then "每日得10币x30天".
        if (chargeType == 5) {
            StringBuilder sb = new StringBuilder();
            sb.append("立得").append(item.getCoins()).append("币").append("\n");
            sb.append("每日得").append(item.getM_coins()).append("币").append("x30天");
            text = sb.toString();
        } else if (chargeType == 6) {
            StringBuilder sb = new StringBuilder();
            sb.append("立得").append(item.getCoins()).append("币").append("\n");
            sb.append("每日得").append(item.getM_coins()).append("币").append("x7天");
            text = sb.toString();
        }
        helper.setText(R.id.tv_money_to_coin, text);
        helper.setText(R.id.tv_money, String.format(priceFormat, item.getPrice()));

        int pos = getItemPosition(item);
        // Only the row at mSelectPosition, which is 0 at first, gets the outlined background.
        boolean isSelected = mSelectPosition == pos;

        helper.setBackgroundResource(R.id.lin_data_item, isSelected ? R.drawable.bg_green_left_line_8_t :
                R.drawable.bg_green_left_8_t);
    }


    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The previous index is kept so the old highlight is cleared before the new one is drawn.
        int oldPos = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mSelectPosition);
    }
}
