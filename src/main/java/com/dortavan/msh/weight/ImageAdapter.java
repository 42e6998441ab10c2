/*
 * Feeds a banner carousel in which each BannerBean becomes one full-size ImageView page.
 * onCreateHolder builds the bare view, and onBindView loads the bean's image into it through
 * GlideUtils.
 */
package com.dortavan.msh.weight;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.weight.GlideUtils;
import com.jaldador.netword.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {
    public ImageAdapter (List<BannerBean> bannerBeans) {
        super(bannerBeans);
    }

    // 创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to both edges, so an image of another aspect ratio is
        // distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // The context comes from the view itself, so the adapter needs none of its own.
        GlideUtils.getInstance().showImage(holder.imageView.getContext(), holder.imageView,data.getImage());
    }

    /**
     * Keeps the ImageView so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
