package bitmappool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Pool of reusable bitmaps (Glide's BitmapPool).
 */
public interface BitmapStore extends BitmapPool {
}
