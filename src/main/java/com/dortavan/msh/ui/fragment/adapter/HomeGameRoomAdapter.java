/*
 * Binds game room cards in one of two forms chosen by isJieJi. One form fills looker avatars and
 * two seat rows; the other shows a status text, rotating backgrounds and a seat image. Both forms
 * share the cover, titles, multiple, VIP level and looker count. The poin counter is adapter-wide
 * state that advances on every bind, so backgrounds follow bind order rather than item position.
 */
package com.dortavan.msh.ui.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.dortavan.msh.R;
import com.dortavan.msh.utils.ViewUtils;
import com.jaldador.netword.bean.GameRoomBean;

import java.util.ArrayList;

public class HomeGameRoomAdapter extends BaseQuickAdapter<GameRoomBean.DataDTO, BaseViewHolder> {

    public HomeGameRoomAdapter(boolean jie_ji) {
        super(R.layout.item_home_game_room_0);
        poin = 0;
    }

    public HomeGameRoomAdapter(int layoutResId, boolean jie_ji) {
        super(layoutResId);
        isJieJi = jie_ji;
        poin = 0;
    }

    /**
     * Cycles 1, 2, 3, 4, 1, ... across convert calls, and the first card bound gets 1. Rebinds
     * during scrolling advance it too, so a card can come back with a different background.
     */
    int poin = 0;
    private String mAnyLevelText = "不限等级";
    private String mVipFormat = "VIP%1$d";
    private String mLookersFormat = "%1$d人围观中";
    private String mCoinVipFormat = "%1$d币-VIP%2$d";
    /**
     * True makes convert fill the looker avatars and seat rows; false makes it fill the status
     * text and the seat image.
     */
    private boolean isJieJi = false;

    @Override
    protected void convert(BaseViewHolder holder, GameRoomBean.DataDTO bean) {
        //背景图
        String coverUrl = bean.getImage();
        // An empty URL, or one containing "zsdongman", falls back to the bundled cover image.
        if (!TextUtils.isEmpty(coverUrl) && !coverUrl.contains("zsdongman")) {
            GlideUtils.getInstance().showRoomImage(getContext(),
                    holder.getView(R.id.iv_room_cover), coverUrl);
        } else {
            holder.setImageResource(R.id.iv_room_cover, R.mipmap.item_room_01);
        }
        //房间背景
        poin = poin == 4 ? 1 : poin + 1;
        // For poin 1 or 2 the first room and top backgrounds are used, and for 3 or 4 the second
        // ones. The arcade background alternates by parity, with an even poin picking
        // item_jie_ji_bgs. For example, the fifth bind gets poin 1 again.
        int bgResId = (poin == 1 || poin == 2) ? R.mipmap.item_room_bg_0 : R.mipmap.item_room_bg_1;

        //房间背景
        int top_bg = (poin == 1 || poin == 2) ? R.mipmap.icon_game_jb_bj : R.mipmap.icon_game_jb_bj1;

        //房间背景
        int jie_ji_bg = (poin % 2 ) == 0 ? R.mipmap.item_jie_ji_bgs : R.mipmap.item_jie_ji_bg;

        //房间标题
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_title2, bean.getSubtitle());
        //房间等级

        holder.setText(R.id.game_room_jin_bi, String.valueOf(bean.getMultiple()));
        // Level code 3 gives "VIP3". The %1$d format needs an integral value.
        holder.setText(R.id.game_room_vip, String.format(mVipFormat, bean.getLevel_code()));

        //房间围观人数
        holder.setText(R.id.tv_look_count, String.format(mLookersFormat, bean.getLookers()));


        if(isJieJi){
            ArrayList<String> arr = new ArrayList<>();
            // Entries with no user or an empty avatar are skipped, so fewer heads can appear than
            // getLookers() reports. The list itself must be non-null, or the for-each throws.
            for (GameRoomBean.DataDTO.LookerUsersDTO bean2 : bean.getLookerUsers()) {
                if (bean2.getUser() == null) continue;
                if (TextUtils.isEmpty(bean2.getUser().getAvatar())) continue;
                arr.add(bean2.getUser().getAvatar());
            }
            ViewUtils.addUserHead2Lin2(getContext(), holder.getView(R.id.lin_look_avatar), arr, 23);

            // Both rows use the same mapping from seat to uid. The first shows an image on
            // occupied seats and the second shows markers on free ones.
            setGameLinear1(bean, holder.getView(R.id.item_game_linear1));
            setGameLinear2(bean, holder.getView(R.id.item_game_linear2));

            holder.setBackgroundResource(R.id.llBj, jie_ji_bg);
        }else {

        //房间状态
        if(bean.getStatus() == -1){
            // Status -1 and status 0 each get their own label, and every other value gets the
            // third label. A non-zero game uid below clears this text again.
            holder.setText(R.id.tv_status, "维修中");
        }else if(bean.getStatus() == 0){
            holder.setText(R.id.tv_status, "离线中");
        }else {
            holder.setText(R.id.tv_status, "空闲中");
        }
        //房间背景
        int game_uid = bean.getGame_uid();
        holder.setImageResource(R.id.item_room_bg, bgResId);
        holder.setBackgroundResource(R.id.item_room_top_bg, top_bg);


        // A seated player replaces the status text with an image whose URL is read from Hawk
        // storage. Even uids use girl_img and odd uids use boy_img, so uid 7 shows boy_img. A zero
        // uid clears the image so that a recycled view does not keep an old one.
        if (game_uid != 0) {
            String boy_img = Hawk.get("boy_img");
            String girl_img = Hawk.get("girl_img");

            holder.setText(R.id.tv_status, "");
            ImageView di_img = holder.getView(R.id.item_room_bottom_sex);
            GlideUtils.getInstance().showImage(getContext(),di_img, game_uid % 2 == 0 ? girl_img : boy_img);
        } else {
            holder.setImageResource(R.id.item_room_bottom_sex,0);
        }
        }
    }

    private void setGameLinear(GameRoomBean.DataDTO bean, LinearLayout linearLayout) {
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView tv = (TextView) linearLayout.getChildAt(i);
            tv.setVisibility(View.GONE);
        }
        for (int i = 0; i < childCount; i++) {
            TextView tv = (TextView) linearLayout.getChildAt(i);
            int game_uid = 0;
            if (i == 0) {
                game_uid = bean.getGame_uid1();
            } else if (i == 1) {
                if (bean.getModel() == 3) {
                    break;
                }
                game_uid = bean.getGame_uid2();
            } else if (i == 2) {
                game_uid = bean.getGame_uid3();
            } else if (i == 3) {
                if (bean.getModel() == 1 || bean.getModel() == 5) {
                    game_uid = bean.getGame_uid4();
                }
                if (bean.getModel() == 2) {
                    game_uid = bean.getGame_uid5();
                }
            } else if (i == 4) {
                if (bean.getModel() == 1 || bean.getModel() == 5) {
                    break;
                }
                game_uid = bean.getGame_uid6();
            } else if (i == 5) {
                game_uid = bean.getGame_uid7();
            }

            if (game_uid == 0) {
                tv.setText("空闲中");
                tv.setBackgroundColor(Color.TRANSPARENT);
                tv.setBackgroundResource(R.drawable.bg_tui_line_n);
            } else {
                tv.setText("游戏中");
                tv.setBackgroundResource(R.drawable.bg_tui_line_y);
            }
            tv.setVisibility(View.VISIBLE);
        }
    }

  /**
   * Hides every child first, so seats cut off by a break stay gone. It then maps index 0 to
   * game_uid1, 1 to game_uid2, 2 to game_uid3, 3 to game_uid4 for models 1 and 5 or to game_uid5
   * for model 2, 4 to game_uid6, and 5 to game_uid7.
   */
  private void setGameLinear1(GameRoomBean.DataDTO bean, LinearLayout linearLayout) {
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child must be an ImageView, or the cast throws.
            ImageView tv = (ImageView) linearLayout.getChildAt(i);
            tv.setVisibility(View.GONE);
        }
        for (int i = 0; i < childCount; i++) {
            ImageView tv = (ImageView) linearLayout.getChildAt(i);
            int game_uid = 0;
            if (i == 0) {
                game_uid = bean.getGame_uid1();
            } else if (i == 1) {
                // Model 3 stops after the first seat, so only child 0 is shown.
                if (bean.getModel() == 3) {
                    break;
                }
                game_uid = bean.getGame_uid2();
            } else if (i == 2) {
                game_uid = bean.getGame_uid3();
            } else if (i == 3) {
                // For any model other than 1, 2 and 5, this seat keeps uid 0 and shows as free.
                if (bean.getModel() == 1 || bean.getModel() == 5) {
                    game_uid = bean.getGame_uid4();
                }
                if (bean.getModel() == 2) {
                    game_uid = bean.getGame_uid5();
                }
            } else if (i == 4) {
                // Models 1 and 5 stop here with four seats. For example, model 1 with six children
                // shows children 0 to 3 and leaves 4 and 5 gone.
                if (bean.getModel() == 1 || bean.getModel() == 5) {
                    break;
                }
                game_uid = bean.getGame_uid6();
            } else if (i == 5) {
                game_uid = bean.getGame_uid7();
            }

            if (game_uid == 0) {
                // Resource 0 clears the image, so a free seat is visible but empty.
                tv.setImageResource(0);
            } else {
                tv.setImageResource(R.mipmap.item_room_girl);
            }
            tv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same seat rules; a free seat shows its marker, an occupied one keeps its place but hides it.
     */
    private void setGameLinear2(GameRoomBean.DataDTO bean, LinearLayout linearLayout) {
        // Hiding every child first means seats past a model's break stay GONE and take no space,
        // unlike occupied seats that the loop reaches.
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView tv = (ImageView) linearLayout.getChildAt(i);
            tv.setVisibility(View.GONE);
        }
        for (int i = 0; i < childCount; i++) {
            ImageView tv = (ImageView) linearLayout.getChildAt(i);
            int game_uid = 0;
            if (i == 0) {
                game_uid = bean.getGame_uid1();
            } else if (i == 1) {
                if (bean.getModel() == 3) {
                    break;
                }
                game_uid = bean.getGame_uid2();
            } else if (i == 2) {
                game_uid = bean.getGame_uid3();
            } else if (i == 3) {
                if (bean.getModel() == 1 || bean.getModel() == 5) {
                    game_uid = bean.getGame_uid4();
                }
                if (bean.getModel() == 2) {
                    game_uid = bean.getGame_uid5();
                }
            } else if (i == 4) {
                if (bean.getModel() == 1 || bean.getModel() == 5) {
                    break;
                }
                game_uid = bean.getGame_uid6();
            } else if (i == 5) {
                game_uid = bean.getGame_uid7();
            }

            if (game_uid == 0) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.INVISIBLE);
            }
        }
    }

}
