/*
 * Binds each ranking row. Each row gets a circular avatar, a masked nickname, the score with a 分
 * suffix and the reward with a 币 suffix. A reward-status label is shown only on the logged-in
 * user's own row.
 */
package com.yp.arcadegame.fragment;


import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldador.netword.bean.SuperiorUserBean;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.R;

public class ArcJPRankAdapter extends BaseQuickAdapter<SuperiorUserBean.DataDTO, BaseViewHolder> {

    public ArcJPRankAdapter() {
        super(R.layout.item_arc_jp_prize);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperiorUserBean.DataDTO item) {
        GlideUtils.getInstance().showImageCir(getContext(), helper.getView(R.id.iv_avatar),
                item.getUser_info().getAvatar());
        String nickname = item.getUser_info().getNickname();
        // Masking keeps the first character and, from three characters on, the last one. So "ab"
        // becomes "a*", "abc" becomes "a*c", and "abcdef" becomes "a**f". Any name of four or more
        // characters gets exactly two stars.
        if (nickname.length() <= 1) {
            // an empty name or a single character is shown unmasked
        } else if (nickname.length() == 2) {
            nickname = nickname.substring(0, 1) + "*";
        } else if (nickname.length() == 3) {
            nickname = nickname.substring(0, 1) + "*" + nickname.substring(2, 3);
        } else {
            nickname = nickname.substring(0, 1) + "**" + nickname.substring(nickname.length() - 1, nickname.length());
        }
        helper.setText(R.id.tv_nickname, nickname);
        helper.setText(R.id.tv_jf, item.getAmount() + "分");
        helper.setText(R.id.tv_gold, item.getReward_amount() + "币");
        // The label is hidden on every other row. Because RecyclerView recycles row views, this
        // explicit hide clears a label left visible by an earlier binding.
        if (UserInfoUtil.getUserInfoBean().getUid() == item.getUid()) {
            helper.setVisible(R.id.tv_gen, true);
            // Status 1 shows the claim-reward text, and any other status shows the
            // already-rewarded text.
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_gen, "领取奖励");
            } else {
                helper.setText(R.id.tv_gen, "已经奖励");
            }
        } else {
            helper.setVisible(R.id.tv_gen, false);
        }
    }
}
