/*
 * Fills a horizontal LinearLayout with a row of overlapping avatar images, one per URL in the
 * list, each loaded through GlideUtils. The four methods differ only in size and styling; each
 * first clears the layout so repeated calls replace the row, and gives every image after the first
 * a negative left margin of half its width so neighbours overlap by half. An empty list leaves the
 * layout empty.
 */
package com.dortavan.msh.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.commonui.weight.GlideUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ViewUtils {


    /**
     * 添加用户列表添加到线性布局中
     *
     * @param context
     * @param linearLayout
     * @param userHeads
     */
    public static void addUserHead2Lin(Context context, LinearLayout linearLayout, ArrayList<String> userHeads) {
        // Later children are drawn on top, so each avatar partly covers the one to its left; here
        // 33dp images shift left by 16dp.
        linearLayout.removeAllViews();
        // userHeads must be non-null, since its size is read without a check.
        for (int i = 0; i < userHeads.size(); i++) {
            RoundedImageView rivImage = new RoundedImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 33), ScreenUtils.dip2px(context, 33));
            layoutParams.setMargins(i == 0 ? 0 : ScreenUtils.dip2px(context, -16), 0, 0, 0);
            rivImage.setOval(true);
            rivImage.setLayoutParams(layoutParams);
            rivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(rivImage);
            GlideUtils.getInstance().showImageCir(context, rivImage, userHeads.get(i), 90);
        }

    }

    /**
     * 添加用户列表添加到线性布局中
     *
     * @param context
     * @param linearLayout
     * @param userHeads
     * @param p
     */
    public static void addUserHead2Lin(Context context, LinearLayout linearLayout, ArrayList<String> userHeads, int p) {
        linearLayout.removeAllViews();
        for (int i = 0; i < userHeads.size(); i++) {
            // A plain ImageView has no oval clipping or border of its own, unlike the other
            // variants.
            ImageView rivImage = new ImageView(context);
            // Size comes from p in dp; with p = 30 each later image shifts left by 15dp, and with
            // an odd p like 25 integer division gives -12dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, p), ScreenUtils.dip2px(context, p));
            layoutParams.setMargins(i == 0 ? 0 : ScreenUtils.dip2px(context, -p / 2), 0, 0, 0);
            rivImage.setLayoutParams(layoutParams);
            rivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(rivImage);
            GlideUtils.getInstance().showImageCir(context, rivImage, userHeads.get(i), 90);
        }

    }


    /**
     * 添加用户列表添加到线性布局中
     *
     * @param context
     * @param linearLayout
     * @param userHeads
     */
    public static void addUserHead2Lin2(Context context, LinearLayout linearLayout, ArrayList<String> userHeads, int p) {
        // Same layout as the sized variant above, but each image is an oval RoundedImageView with
        // a white border of width 1 that separates the overlapping avatars.
        linearLayout.removeAllViews();
        for (int i = 0; i < userHeads.size(); i++) {
            RoundedImageView rivImage = new RoundedImageView(context);
            rivImage.setOval(true);
            rivImage.setBorderColor(Color.WHITE);
            rivImage.setBorderWidth(1f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, p), ScreenUtils.dip2px(context, p));
            layoutParams.setMargins(i == 0 ? 0 : ScreenUtils.dip2px(context, -p / 2), 0, 0, 0);
            rivImage.setLayoutParams(layoutParams);
            rivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(rivImage);
            GlideUtils.getInstance().showImageCir(context, rivImage, userHeads.get(i), 90);
        }

    }

    /**
     * 添加用户列表添加到线性布局中
     *
     * @param context
     * @param linearLayout
     * @param userHeads
     */
    public static void addUserHead2Lin2(Context context, LinearLayout linearLayout, ArrayList<String> userHeads) {
        linearLayout.removeAllViews();
        for (int i = 0; i < userHeads.size(); i++) {
            RoundedImageView rivImage = new RoundedImageView(context);
            rivImage.setOval(true);
            rivImage.setBorderColor(Color.WHITE);
            rivImage.setBorderWidth(1f);

            // Fixed 24dp images with a 12dp overlap, otherwise matching addUserHead2Lin2 with a
            // size argument.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 24), ScreenUtils.dip2px(context, 24));
            layoutParams.setMargins(i == 0 ? 0 : ScreenUtils.dip2px(context, -12), 0, 0, 0);
            rivImage.setLayoutParams(layoutParams);
            rivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(rivImage);
            GlideUtils.getInstance().showImageCir(context, rivImage, userHeads.get(i), 90);
        }

    }

}
