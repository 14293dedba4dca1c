/*
 * Declares two callbacks without results: one takes no arguments, the other receives a bitmap
 * together with the BitmapStore it can go back to.
 */
package image;

import android.graphics.Bitmap;

import bitmappool.BitmapStore;

/**
 * Callbacks of a stream bitmap decode: widen the stream's mark once the bounds are read, and check
 * the stream for a failure after decoding (returning the bitmap to the pool before rethrowing).
 */
public interface ResourceTranscoder {
    void resetBuffer();

    void runQueryAfterTime(Bitmap bitmap, BitmapStore bitmapPool);
}
