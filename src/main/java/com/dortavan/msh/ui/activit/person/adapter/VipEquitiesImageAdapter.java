/*
 * Builds one card per VIP level for a hand-managed list adapter: each card shows the level title,
 * how much more amount the user needs to reach it, a progress value against the level's total, and
 * a colour theme chosen by the level code. getView inflates or recycles the row through a tag-held
 * holder and reads the user's current level once from UserInfoUtil into a cached field. It then
 * fills the texts and posts a runnable that sizes the progress bar after layout. Finally it calls
 * setLevelView to apply the theme for that code.
 */
package com.dortavan.msh.ui.activit.person.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortavan.msh.R;
import com.jaldador.netword.bean.UserVipLevelBean;
import com.jaldador.netword.bean.VipTaskBean;
import com.jaldador.netword.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain BaseAdapter, so view reuse is handled by hand through ViewHolder tags instead of by a
 * recycler adapter.
 */
public class VipEquitiesImageAdapter extends BaseAdapter {
    /**
     * The adapter's own list of rows. The constructor adds the caller's items to it, so later
     * changes to the caller's list do not show up here.
     */
    ArrayList<VipTaskBean> list = new ArrayList();
    private Context context;
    private int width = 0;

    public VipEquitiesImageAdapter(Context context, List<VipTaskBean> list, int width) {
        this.list.addAll(list);
        this.context = context;
        this.width = width;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }
    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder{
        LinearLayout vip_level_linear;
        ImageView vip_level_tip;
        TextView vip_level_text;
        TextView vip_level_money_00;
        TextView vip_level_money;
        TextView vip_level_next;
        TextView vip_level_value_01;
        TextView vip_level_value_02;
        ImageView vip_level_value_arrow;
        View vip_level_frame_view_01;
        View vip_level_frame_view_02;
    }
    /**
     * The user's current level, fetched lazily by the first getView that finds stored data and
     * then kept for the adapter's life. If nothing is stored, it stays null and the lookup is
     * tried again on the next row.
     */
    private UserVipLevelBean.NowLevelDTO nowLevel;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            View view;
            // A null convertView means there is no row to recycle: a new one is inflated, each
            // child is looked up once and the holder is stored as the view's tag. Otherwise both
            // the view and its holder are reused.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_vip_equites, null);
                viewHolder.vip_level_linear= view.findViewById(R.id.vip_level_linear);
                viewHolder.vip_level_tip= view.findViewById(R.id.vip_level_tip);
                viewHolder.vip_level_text= view.findViewById(R.id.vip_level_text);
                viewHolder.vip_level_money_00= view.findViewById(R.id.vip_level_money_00);
                viewHolder.vip_level_money= view.findViewById(R.id.vip_level_money);
                viewHolder.vip_level_next= view.findViewById(R.id.vip_level_next);
                viewHolder.vip_level_value_01= view.findViewById(R.id.vip_level_value_01);
                viewHolder.vip_level_value_02= view.findViewById(R.id.vip_level_value_02);
                viewHolder.vip_level_value_arrow= view.findViewById(R.id.vip_level_value_arrow);
                viewHolder.vip_level_frame_view_01= view.findViewById(R.id.vip_level_frame_view_01);
                viewHolder.vip_level_frame_view_02= view.findViewById(R.id.vip_level_frame_view_02);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

        VipTaskBean info = list.get(position);
            if(nowLevel==null){
                UserVipLevelBean vipLevel = UserInfoUtil.getUserVipLevelBean();
                if (vipLevel != null) {
                    nowLevel=vipLevel.getNowLevel();
                }
            }
            viewHolder.vip_level_text.setText(info.getTitle());
            // The amount still needed is the level's parsed amount minus the user's current
            // amount, e.g. level 500 with current 120 shows 380. Without a current level the full
            // amount is shown. A non-numeric amount makes parseInt throw.
            int mAmount = Integer.parseInt(info.getAmount());
            if(nowLevel!=null){
                mAmount=mAmount-nowLevel.getAmount();
            }
            viewHolder.vip_level_money.setText(String.valueOf(mAmount));
            int mCode=info.getCode();
            // Code 21 gets a fixed top-level label instead of the level's title.
            if(mCode==21){
                viewHolder.vip_level_next.setText("元升至"+"满级");
            }else {
                viewHolder.vip_level_next.setText("元升至"+info.getTitle());
            }

            // The progress bar compares the user's progress with this level's total. Progress is
            // the smaller of the current level's amount and coins. When no current level is known,
            // progress equals the total, so the bar reads full.
            int totalAmountLevel = Integer.parseInt(info.getAmount());
            int coinsLevel = totalAmountLevel;
            int totalAmount=totalAmountLevel;
            if(nowLevel!=null){
                int mAmountLevel=nowLevel.getAmount();
                if(nowLevel.getAmount()<=nowLevel.getCoins()){
                    coinsLevel=nowLevel.getAmount();
                }else {
                    coinsLevel=nowLevel.getCoins();
                }
            }
        // Final copies are needed because the anonymous Runnable below captures them.
        final int finalCoinsLevel = coinsLevel;
            final int finalTotalAmount = totalAmount;

            viewHolder.vip_level_value_01.setText(String.valueOf(coinsLevel));
            viewHolder.vip_level_value_02.setText("/"+totalAmount);
            //获取控件渲染完毕后的宽度，设置进度条宽度

            viewHolder.vip_level_frame_view_01.post(new Runnable() {
                @Override
                public void run() {
                    int trackWidth=viewHolder.vip_level_frame_view_01.getWidth();
                    try {
                        ViewGroup.LayoutParams layoutLevel = viewHolder.vip_level_frame_view_02.getLayoutParams();
                        // Multiplying before dividing keeps integer precision: progress 120, track
                        // 600 and total 500 give 144 pixels, while computing 120/500 first would
                        // give 0. A total of 0 throws ArithmeticException, which the catch
                        // swallows, so the bar keeps its previous width.
                        layoutLevel.width=finalCoinsLevel*trackWidth/finalTotalAmount;
                        viewHolder.vip_level_frame_view_02.setLayoutParams(layoutLevel);
                    } catch (Exception e) {
                                    }

                }
            });
        // Styling runs on every bind, so a recycled row that showed another level is re-themed.
        setLevelView(mCode,viewHolder);
        return view;
    }


    /**
     * Maps the level code to one of five themes by band: up to 5, 6–10, 11–15, 16–20 and above 20,
     * so every int lands in exactly one branch. Each band sets the same views (card background,
     * badge, text colours, arrow tint and both progress drawables), so no view keeps a colour from
     * a previous binding.
     */
    public void setLevelView(int code, ViewHolder viewHolder) {

        if(code<=5){
            viewHolder.vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_5);
            viewHolder.vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_5);
            viewHolder.vip_level_text.setTextColor(context.getResources().getColor(R.color.deng_ji_color_5_1));
            viewHolder.vip_level_money_00.setTextColor(context.getResources().getColor(R.color.deng_ji_color_5_1));
            viewHolder.vip_level_money.setTextColor(context.getResources().getColor(R.color.deng_ji_color_5_1));
            viewHolder.vip_level_next.setTextColor(context.getResources().getColor(R.color.deng_ji_color_5_1));

            viewHolder.vip_level_value_01.setTextColor(context.getResources().getColor(R.color.deng_ji_color_5_2));
            viewHolder.vip_level_value_02.setTextColor(context.getResources().getColor(R.color.deng_ji_color_5_3));
            // The arrow is tinted with the band's third colour, the same one used for the total
            // text.
            viewHolder.vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.deng_ji_color_5_3)));

            viewHolder.vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_5);

            viewHolder.vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_5);
        }else if(code>5&&code<=10){
            viewHolder.vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_10);
            viewHolder.vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_10);
            viewHolder.vip_level_text.setTextColor(context.getResources().getColor(R.color.deng_ji_color_10_1));
            viewHolder.vip_level_money_00.setTextColor(context.getResources().getColor(R.color.deng_ji_color_10_1));
            viewHolder.vip_level_money.setTextColor(context.getResources().getColor(R.color.deng_ji_color_10_1));
            viewHolder.vip_level_next.setTextColor(context.getResources().getColor(R.color.deng_ji_color_10_1));

            viewHolder.vip_level_value_01.setTextColor(context.getResources().getColor(R.color.deng_ji_color_10_2));
            viewHolder.vip_level_value_02.setTextColor(context.getResources().getColor(R.color.deng_ji_color_10_3));
            viewHolder.vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.deng_ji_color_10_3)));

            viewHolder.vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_10);

            viewHolder.vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_10);
        }else if(code>10&&code<=15){
            viewHolder.vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_15);
            viewHolder.vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_15);
            viewHolder.vip_level_text.setTextColor(context.getResources().getColor(R.color.deng_ji_color_15_1));
            viewHolder.vip_level_money_00.setTextColor(context.getResources().getColor(R.color.deng_ji_color_15_1));
            viewHolder.vip_level_money.setTextColor(context.getResources().getColor(R.color.deng_ji_color_15_1));
            viewHolder.vip_level_next.setTextColor(context.getResources().getColor(R.color.deng_ji_color_15_1));

            viewHolder.vip_level_value_01.setTextColor(context.getResources().getColor(R.color.deng_ji_color_15_2));
            viewHolder.vip_level_value_02.setTextColor(context.getResources().getColor(R.color.deng_ji_color_15_3));
            viewHolder.vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.deng_ji_color_15_3)));

            viewHolder.vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_15);

            viewHolder.vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_15);
        }else if(code>15&&code<=20){
            viewHolder.vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_20);
            viewHolder.vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_20);
            viewHolder.vip_level_text.setTextColor(context.getResources().getColor(R.color.deng_ji_color_20_1));
            viewHolder.vip_level_money_00.setTextColor(context.getResources().getColor(R.color.deng_ji_color_20_1));
            viewHolder.vip_level_money.setTextColor(context.getResources().getColor(R.color.deng_ji_color_20_1));
            viewHolder.vip_level_next.setTextColor(context.getResources().getColor(R.color.deng_ji_color_20_1));

            viewHolder.vip_level_value_01.setTextColor(context.getResources().getColor(R.color.deng_ji_color_20_2));
            viewHolder.vip_level_value_02.setTextColor(context.getResources().getColor(R.color.deng_ji_color_20_3));
            viewHolder.vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.deng_ji_color_20_3)));

            viewHolder.vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_20);

            viewHolder.vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_20);
        }else if(code>20){
            viewHolder.vip_level_linear.setBackgroundResource(R.mipmap.ic_deng_ji_25);
            viewHolder.vip_level_tip.setImageResource(R.mipmap.ic_deng_ji_vip_25);
            viewHolder.vip_level_text.setTextColor(context.getResources().getColor(R.color.deng_ji_color_25_1));
            viewHolder.vip_level_money_00.setTextColor(context.getResources().getColor(R.color.deng_ji_color_25_1));
            viewHolder.vip_level_money.setTextColor(context.getResources().getColor(R.color.deng_ji_color_25_1));
            viewHolder.vip_level_next.setTextColor(context.getResources().getColor(R.color.deng_ji_color_25_1));

            viewHolder.vip_level_value_01.setTextColor(context.getResources().getColor(R.color.deng_ji_color_25_2));
            viewHolder.vip_level_value_02.setTextColor(context.getResources().getColor(R.color.deng_ji_color_25_3));
            viewHolder.vip_level_value_arrow.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.deng_ji_color_25_3)));

            viewHolder.vip_level_frame_view_01.setBackgroundResource(R.drawable.bg_deng_ji_28_25);

            viewHolder.vip_level_frame_view_02.setBackgroundResource(R.drawable.bg_deng_ji_16_25);
        }
    }
}
