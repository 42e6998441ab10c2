/*
 * Image-loading helpers built on Glide, plus video thumbnail extraction with
 * MediaMetadataRetriever. Most loaders treat a url holding neither "http" nor a local storage
 * marker as a server path, prefix it with IMAGE_PATH, and fall back to the app logo on error. The
 * instance loaders go through a lazily created singleton and swallow exceptions. The static
 * displayImageRound and showImageCirRounde catch nothing. The thumbnail helpers print failures and
 * return null.
 */
package com.android.commonui.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.common_utils.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {
    /**
     * Joined to relative paths by plain concatenation, so a path without a leading slash is
     * appended directly after the host.
     */
    public static String IMAGE_PATH = "http://www.image-host.example";//服务器图片路径
    private static GlideUtils glideUtils;

    /**
     * Created on the first call and reused afterwards. The instance holds no state of its own.
     */
    public static GlideUtils getInstance() {
        if (glideUtils == null) {
            glideUtils = new GlideUtils();
        }
        return glideUtils;
    }

    public void showImage(Context context, ImageView imageView, String url) {
        try {
            // SIZE_ORIGINAL makes Glide decode at the source's full size instead of the view's
            // size. DiskCacheStrategy.ALL caches both the original data and the transformed result
            // on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A null url goes to Glide as it is, which shows the error image.
            if (url != null && !url.contains("storage")&&!url.contains("http")){
                // For example, "/a.png" becomes IMAGE_PATH + "/a.png". A url containing "http" or
                // "storage" is loaded unchanged.
                url = IMAGE_PATH+url;
            }

            Glide.with(context).load(url).apply(requestOptions).error(com.android.commonui.R.mipmap.logo).into(imageView);
        } catch (Exception e) {

        }
    }

    public void showRoomImage(Context context, ImageView imageView, String url) {
        try {
            // A null or empty url shows the logo directly without going through Glide.
            if (!TextUtils.isEmpty(url)){
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .placeholder(R.color.color_f4)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                if (!url.contains("storage")&&!url.contains("http")){
                    url = IMAGE_PATH+url;
                }

                Glide.with(context).load(url).apply(requestOptions).error(com.android.commonui.R.mipmap.logo).into(imageView);

            }else {
                imageView.setImageResource(com.android.commonui.R.mipmap.logo);
            }
        } catch (Exception e) {

        }
    }


    public void showImageCir(Context context, ImageView imageView, String url, int cornerRadius) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop();

            // Only paths containing "storage/emulated" are loaded as local files. Any other
            // non-null path lacking "http" is prefixed. Both branches then load with the same
            // circle crop.
            if (url != null && url.contains("storage/emulated")){
                Glide.with(context).load(url).apply(requestOptions).error(com.android.commonui.R.mipmap.logo).into(imageView);
            }else {
                // A null url goes to Glide as it is, which shows the error image.
                if (url != null && !url.contains("http")){
                    url = IMAGE_PATH + url;
                }

                Glide.with(context).load(url).apply(requestOptions).error(com.android.commonui.R.mipmap.logo).into(imageView);
            }

        } catch (Exception e) {
        }
    }

    public void showImageCir(Context context, ImageView imageView, String url) {
        showImageCir(context, imageView, url, 90);
    }


    public static void displayImageRound(String url,ImageView imageView) {
        Context context = imageView.getContext();
        // Corner sizes are converted from 15 dp to pixels for the current screen density. A null
        // url throws here, because nothing catches it.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundBitmapTransformation(dip2px(context,15),dip2px(context,15),0,0));
        if (url.contains("storage/emulated")){
            Glide.with(context).load(url).apply(requestOptions).error(com.android.commonui.R.mipmap.logo).into(imageView);
        }else {
            if (!url.contains("http")){
                url = IMAGE_PATH + url;
            }

            Glide.with(context).load(url).apply(requestOptions).error(com.android.commonui.R.mipmap.logo).into(imageView);
        }
    }

    public static void showImageCirRounde(Context context, ImageView imageView, String url, int cornerRadius){
        // Loads url exactly as given, without prefixing, and rounds each corner by cornerRadius
        // pixels.
        Glide.with(context)
                .load(url)
                .transform(new RoundedCorners(cornerRadius))
                .error(com.android.commonui.R.mipmap.logo)
                .into(imageView);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 15 dp at
        // density 2.75 gives 41.25 + 0.5 = 41.75, which casts to 41.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取视频的缩略图
     * @param uri 本地路径
     * @return 缩略图
     */
    public static Bitmap createVideoThumbnail(Context context,Uri uri) {

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context,uri);
            // OPTION_CLOSEST_SYNC with time 0 takes the sync frame nearest the start. A failure to
            // open or decode is printed and leaves bitmap null.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs in finally, so the retriever is released on failure too. Catching both
                // exception types keeps a failed release from escaping the method.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }

        // A null result means opening the source or decoding a frame failed.
        if (bitmap == null) return null;


        return bitmap;
    }


    public static Bitmap createVideoThumbnail(String filePath) {

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
               // Same steps as the Uri variant, but reads from a file path. Failures are printed
               // and the method returns null.
               retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap == null) return null;


        return bitmap;
    }


}
