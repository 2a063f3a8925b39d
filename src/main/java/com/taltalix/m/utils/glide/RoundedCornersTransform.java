/*
 * A Glide transformation that crops a picture to the target size and rounds only the chosen
 * corners. equals, hashCode and the disk cache key all come from one key string, so Glide treats
 * two instances with the same settings as the same transformation.
 */
package com.taltalix.m.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Centre-crops a picture and rounds the chosen corners; the radius is in dp. */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    private final boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, float radiusDp, boolean leftTop, boolean rightTop,
                                   boolean leftBottom, boolean rightBottom) {
        // The radius is turned into pixels once: 8 dp at density 3 gives 24 px, and that pixel
        // value goes into the key.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping to outWidth × outHeight first means the shader below covers the whole result.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The ARGB_8888 result with alpha set lets the cut-away corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float w = source.getWidth(), h = source.getHeight();
        // All four corners are rounded first. Each unwanted corner is then painted back over a
        // radius × radius square with the same shader.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square off the corners that are not to be rounded.
        if (!leftTop) canvas.drawRect(0, 0, Math.min(radius, w), Math.min(radius, h), paint);
        // min and max keep each patch inside the bitmap when the radius is larger than a side:
        // with w = 20 and radius = 24 the patch runs from 0 to 20.
        if (!rightTop) canvas.drawRect(Math.max(0, w - radius), 0, w, Math.min(radius, h), paint);
        if (!leftBottom) canvas.drawRect(0, Math.max(0, h - radius), Math.min(radius, w), h, paint);
        if (!rightBottom) canvas.drawRect(Math.max(0, w - radius), Math.max(0, h - radius), w, h, paint);
        return result;
    }

    private String key() {
        // The key is the class name followed by the pixel radius and the four flags, so a
        // different radius or corner choice gets its own cache entry.
        return getClass().getName() + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && key().equals(((RoundedCornersTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
