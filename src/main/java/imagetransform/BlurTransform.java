/*
 * Blurs by scaling down and back up with filtering, keeping the input's size rather than outWidth
 * and outHeight; radius and sampling set the strength and, through the cache key, equals and
 * hashCode, which results Glide treats as the same.
 */
package imagetransform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide blur: the picture shrunk by radius x sampling and drawn back at its size (filtered), which
 * smooths it as a blur does.
 */
public final class BlurTransform extends BitmapTransformation {
    /**
     * Stored only; transform, the cache key, equals and hashCode read radius and sampling alone.
     */
    public final int kind;
    public int radius = 1;
    public int sampling = 1;

    public BlurTransform(int kind) {
        this.kind = kind;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Values below 1 act as 1; radius 5 with sampling 2 shrinks 1080x720 to 108x72 before
        // scaling back to 1080x720.
        int factor = Math.max(1, radius * sampling);
        int w = Math.max(1, toTransform.getWidth() / factor);
        int h = Math.max(1, toTransform.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text changes with both fields.
        messageDigest.update(("imagetransform.BlurTransform" + radius + "," + sampling).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius && ((BlurTransform) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("imagetransform.BlurTransform" + radius + "," + sampling).hashCode();
    }
}
