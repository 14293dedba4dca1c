/*
 * A Glide BitmapTransformation whose identity is built from kind, mode and radius.
 * updateDiskCacheKey, equals and hashCode all use the same three fields, so Glide treats two
 * instances with equal settings as one transformation in its caches.
 */
package transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation of a loaded picture: mode 1 rounds its corners by radius pixels, any other
 * mode leaves it as it is.
 */
public final class ImageTransformation extends BitmapTransformation {
    public final int kind;
    /**
     * radius and mode are mutable, and changing either after Glide has the instance also changes
     * its cache key and hash.
     */
    public int radius;
    public int mode;

    public ImageTransformation(int kind) {
        this.kind = kind;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Mode 1 with a radius of 0 or less also returns the input bitmap unchanged.
        if (mode == 1 && radius > 0) {
            return TransformationUtils.roundedCorners(pool, toTransform, radius);
        }
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The slashes keep the values apart: kind 1 with mode 12 gives
        // "…ImageTransformation1/12/…", which differs from kind 11 with mode 2 ("…11/2/…").
        messageDigest.update(("transformation.ImageTransformation" + kind + "/" + mode + "/" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageTransformation)) {
            return false;
        }
        ImageTransformation other = (ImageTransformation) o;
        return kind == other.kind && radius == other.radius && mode == other.mode;
    }

    @Override
    public int hashCode() {
        return ("transformation.ImageTransformation" + kind + "/" + mode + "/" + radius).hashCode();
    }
}
