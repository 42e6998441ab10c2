/*
 * Shows community posts (QuanBean) as rows of item_quan: the user block, the time, the text, up to
 * three images and a like icon with its count. When the like icon is tapped, the click handler
 * reads the bean's current like flag and calls quanDz or cancelQuanDz. These send the post id
 * under "cid" on an IO thread. On success they return to the main thread and update the bean's
 * flag and count, plus that row's icon and counter, directly, without notifying the adapter. The
 * bean holds the like state that binding and the callbacks share, so a later rebind shows the
 * updated values.
 */
package com.dortavan.msh.ui.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common_utils.XToastUtils;
import com.android.commonui.weight.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.QuanBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.jaldador.netword.queries.CustomObserver;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuanAdapter extends BaseQuickAdapter<QuanBean, BaseViewHolder> {

    //vip 格式
    private String vipLevelFormat = "VIP%1$d";

    /**
     * Called for each bound row. Every view is set on both the present and absent branches so that
     * recycled holders never show another post's data.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuanBean quanBean) {
        // 用户信息
        QuanBean.UserDTO userDTO = quanBean.getUser_info();
        // With no user info the avatar, name, frame and VIP views are cleared, so a recycled row
        // does not keep the previous post's user.
        if (userDTO != null){
            String user_name = userDTO.getNickname();
            ImageView image = helper.getView(R.id.quan_item_avatar);//头像
            GlideUtils.getInstance().showImageCir( getContext(), image, userDTO.getAvatar());
            helper.setText(R.id.quan_item_name, user_name);

            // 边框
            String avatar_frame_url = userDTO.getLevel_image();
            ImageView avatar_frame_image = helper.getView(R.id.quan_item_avatar_frame);// 头像边框
            // INVISIBLE rather than GONE keeps the frame's space, so the avatar layout does not
            // shift when a user has no level image.
            if (!TextUtils.isEmpty(avatar_frame_url)){
                avatar_frame_image.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().showImage(getContext(), avatar_frame_image, avatar_frame_url);
            }else {
                avatar_frame_image.setVisibility(View.INVISIBLE);
            }

            // vip 等级，若为0则不显示
            int level_code = userDTO.getLevel_code();
            // Only 0 hides the badge; any other value, including a negative one, is shown through
            // vipLevelFormat.
            if (level_code != 0){
                helper.setVisible(R.id.quan_item_vip_ll, true);
                helper.setText(R.id.quan_item_vip_text, String.format(vipLevelFormat, level_code));
            }else {
                helper.setVisible(R.id.quan_item_vip_ll, false);
            }
        } else {
            helper.setImageDrawable(R.id.quan_item_avatar, null);
            helper.setText(R.id.quan_item_name, "");
            helper.setVisible(R.id.quan_item_avatar_frame, false);
            helper.setVisible(R.id.quan_item_vip_ll, false);
        }
        helper.setText(R.id.quan_item_time, quanBean.getTime());
        helper.setText(R.id.quan_item_content, quanBean.getContent());
        ImageView quan_item_image_01 = helper.getView(R.id.quan_item_image_01);
        ImageView quan_item_image_02 = helper.getView(R.id.quan_item_image_02);
        ImageView quan_item_image_03 = helper.getView(R.id.quan_item_image_03);

        // Reset to null on every bind. Only the first three pictures are used and any beyond index
        // 2 are ignored; for example, a list of 2 leaves url_03 null and hides the third image.
        String url_01 = null;
        String url_02 = null;
        String url_03 = null;
        ArrayList<String> pictures = quanBean.getImages();
        if (pictures != null) {
            if (pictures.size() > 0) {
                url_01 = pictures.get(0);
            }
            if (pictures.size() > 1) {
                url_02 = pictures.get(1);
            }
            if (pictures.size() > 2) {
                url_03 = pictures.get(2);
            }
        }
        // A null or empty URL hides the slot with GONE, so the remaining images close up.
        if (!TextUtils.isEmpty(url_01)){
            quan_item_image_01.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(getContext(), quan_item_image_01, url_01);
        }else {
            quan_item_image_01.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(url_02)){
            quan_item_image_02.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(getContext(), quan_item_image_02, url_02);
        }else {
            quan_item_image_02.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(url_03)){
            quan_item_image_03.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().showImage(getContext(), quan_item_image_03, url_03);
        }else {
            quan_item_image_03.setVisibility(View.GONE);
        }
        //被赞数
        ImageView quan_item_zan_image = helper.getView(R.id.quan_item_zan_image);
        // The icon reflects the bean's stored flag, which the like callbacks may have changed
        // since the data was loaded.
        if (quanBean.getIs_like()){
            quan_item_zan_image.setImageResource(R.mipmap.icon_dzed);
        }else {
            quan_item_zan_image.setImageResource(R.mipmap.icon_dz);
        }
        TextView quan_item_zan_text = helper.getView(R.id.quan_item_zan_text);
        quan_item_zan_text.setText(String.valueOf(quanBean.getLikes()));
        // 提交  点赞/取消点赞
        quan_item_zan_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quanBean.getIs_like()){
                    cancelQuanDz(quanBean, quan_item_zan_image, quan_item_zan_text);
                }else {
                    quanDz(quanBean, quan_item_zan_image, quan_item_zan_text);
                }
            }
        });
    }

    /**
     * Every row inflates R.layout.item_quan.
     */
    public QuanAdapter() {
        super(R.layout.item_quan);
    }

    // 点赞
    public void quanDz(QuanBean bean, ImageView zanImage, TextView zanText) {
        // 提交  点赞
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cid", bean.getId());
        // Work is subscribed on the IO scheduler and observed on the main thread, so the callbacks
        // below can touch views.
        RetrofitUtils.getInstance().quanDz( hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        XToastUtils.toast("点赞成功");
                        // 更新数量
                        if (bean != null && zanImage != null && zanText != null){
                            bean.setIs_like(true);
                            int likes = bean.getLikes()+1;
                            // Keeps the stored count from going below zero; for example, a
                            // starting value of -3 becomes -2, which is then clamped to 0.
                            if (likes<0){
                                likes = 0;
                            }
                            bean.setLikes(likes);
                            zanImage.setImageResource(R.mipmap.icon_dzed);
                            zanText.setText(String.valueOf(bean.getLikes()));
                        }
                    }

                    // On failure nothing is changed, so the icon, count and flag keep their
                    // earlier values and a later tap repeats the same request.
                    @Override
                    protected void onDefeated(String msg) {
                    }
                });
    }

    // 取消点赞
    public void cancelQuanDz(QuanBean bean, ImageView zanImage, TextView zanText) {
        // 提交  取消点赞
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cid", bean.getId());
        RetrofitUtils.getInstance().cancelQuanDz( hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data>() {
                    @Override
                    protected void onCustomNext(Data data) {
                        XToastUtils.toast("取消点赞成功");
                        // 更新数量
                        if (bean != null && zanImage != null && zanText != null){
                            bean.setIs_like(false);
                            int likes = bean.getLikes()-1;
                            // Clamps at zero; for example, a stored count of 0 gives -1, which is
                            // set back to 0.
                            if (likes<0){
                                likes = 0;
                            }
                            bean.setLikes(likes);
                            zanImage.setImageResource(R.mipmap.icon_dz);
                            zanText.setText(String.valueOf(bean.getLikes()));
                        }
                    }

                    @Override
                    protected void onDefeated(String msg) {
                    }
                });
    }
}
