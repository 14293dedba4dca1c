/*
 * Ties a bitmap to a BitmapStore as a Glide BitmapResource, so recycling the resource hands the
 * bitmap back to that store.
 */
package image;

import android.graphics.Bitmap;

import bitmappool.BitmapStore;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * A bitmap resource that goes back to its pool when recycled.
 */
public final class PooledBitmap extends BitmapResource {
    public PooledBitmap(Bitmap bitmap, BitmapStore pool) {
        super(bitmap, pool);
    }
}
