/*
 * Rounds a bitmap's corners for Glide, and tells Glide when two instances give the same output.
 * transform hands the four radii to TransformationUtils.roundedCorners. equals, hashCode and
 * updateDiskCacheKey all depend on the class id plus the four radii, so Glide's memory and disk
 * caches share results between instances with equal radii and keep results for different radii
 * apart.
 */
package com.android.commonui.weight;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds each corner with its own radius in px (top left, top right,
 * bottom right, bottom left); 0 leaves that corner square.
 */
public class RoundBitmapTransformation extends BitmapTransformation {

    private static final String ID = "com.android.commonui.weight.RoundBitmapTransformation";
    /**
     * Encoded once and fed into every disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int topLeft;
    private final int topRight;
    private final int bottomRight;
    private final int bottomLeft;

    public RoundBitmapTransformation(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radii apply to the bitmap at the size Glide passes in; outWidth and outHeight are
        // not used in the call.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof RoundBitmapTransformation)) {
            return false;
        }
        RoundBitmapTransformation other = (RoundBitmapTransformation) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Starting from ID's hash keeps the value apart from other transforms with the same
        // numbers; radii 8,8,0,0 give (((h*31+8)*31+8)*31+0)*31+0, where h is ID.hashCode().
        int result = ID.hashCode();
        result = 31 * result + topLeft;
        result = 31 * result + topRight;
        result = 31 * result + bottomRight;
        result = 31 * result + bottomLeft;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 16 bytes hold the four 4-byte ints in ByteBuffer's big-endian order, so different radii
        // give different key bytes, just as equals tells them apart.
        messageDigest.update(ByteBuffer.allocate(16)
                .putInt(topLeft).putInt(topRight).putInt(bottomRight).putInt(bottomLeft).array());
    }
}
