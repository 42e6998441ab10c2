/*
 * Fills each list row from a RankBean. The row gets the avatar, a shortened nickname and the like
 * count from the bean's user, then the rank number, points and coins. A background is picked by
 * rank parity, and a like icon is picked by the is_like flag.
 */
package com.dortavan.msh.ui.fragment.ph.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.bean.RankBean;

public class Rankadapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    private String mPointsFormat = "%1$s分";

    //        参数一：数字占位符
    private String mCoinsFormat = "%1$d币";


    public Rankadapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {

        if (item.getUser() != null) {
            String nickName = item.getUser().getNickname();
            ImageView imageView = helper.getView(R.id.iv_avatar);
            GlideUtils.getInstance().showImageCir(getContext(), imageView, item.getUser().getAvatar());
            helper.setText(R.id.tv_nickname,
                    TextUtils.isEmpty(nickName) || nickName.length() <= 4 ? nickName : nickName.substring(0, 4) + "...");
            helper.setText(R.id.tvNum, item.getLikes() + "");
        } else {
            helper.setImageDrawable(R.id.iv_avatar, null);
            helper.setText(R.id.tv_nickname, "");
            helper.setText(R.id.tvNum, "");
        }
        Log.e("打发打发打发打发", item.getRanking() + "====: " + item.getRanking() % 2);
        // Ranking 4 gives 0 and so icon_bg_rank1; ranking 3 gives 1 and so icon_bg_rank2. A
        // negative odd ranking gives -1 and also falls to the else branch.
        if (item.getRanking() % 2 == 0) {
            helper.setBackgroundResource(R.id.bgRank, R.mipmap.icon_bg_rank1);
        } else {
            helper.setBackgroundResource(R.id.bgRank, R.mipmap.icon_bg_rank2);
        }

        helper.setText(R.id.tv_rank, String.valueOf(item.getRanking()));
        helper.setText(R.id.tv_jf, String.format(mPointsFormat, item.getIntegral()));
        helper.setText(R.id.tv_jl, String.format(mCoinsFormat, item.getCoins()));
        // Any nonzero value, not only 1, selects the filled icon.
        if (item.getIs_like() == 0) {
            helper.setImageResource(R.id.iv_dz, R.mipmap.icon_dz);
        } else {
            helper.setImageResource(R.id.iv_dz, R.mipmap.icon_dzed);
        }
    }
}
