/*
 * The contract a bitmap pool uses to store, find and evict bitmaps. describe and describeSize give
 * text for a bitmap or a requested size. getSize gives the size a bitmap counts for.
 */
package bitmappool;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files and finds bitmaps (here by exact size and config).
 */
public interface PoolStrategy {
    void putBitmap(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Returns the bitmap to evict next, as the strategy chooses it.
     */
    Bitmap removeLast();

    String describe(Bitmap bitmap);

    String describeSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
