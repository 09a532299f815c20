package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of a space's plant previews by radius pixels. kind tells the preview slots
 * apart (8 the first, 9 the others); it is part of the cache key, so each slot's result is cached
 * on its own.
 */
public final class CornerTransformation extends BitmapTransformation {
    public final int radius;
    public final int kind;

    public CornerTransformation(int radius, int kind) {
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, this.radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation && ((CornerTransformation) o).radius == this.radius
                && ((CornerTransformation) o).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return ("unnamed.CornerTransformation" + this.radius + "." + this.kind).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("unnamed.CornerTransformation" + this.radius + "." + this.kind).getBytes(StandardCharsets.UTF_8));
    }
}
