/*
 * Center-crops each image Glide loads with it and then rounds its corners, using a radius fixed in
 * pixels when the object is made. equals, hashCode and the disk cache key depend on that radius
 * alone, so Glide can reuse cached results across instances with equal radius.
 */
package com.example.module_lzq_yuyinhome.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the target size and rounds its corners by the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final byte[] ID = GlideRoundTransform.class.getName().getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels once: 8 dp at density 2.75 gives 22 px, and 12 dp at density 1.5
        // gives 18 px.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping runs first, so the corners are cut from the image at its final size.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius goes in as four big-endian bytes after the class name, so two transforms that
        // differ only in radius get different cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
