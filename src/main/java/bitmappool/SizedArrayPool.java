package bitmappool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Pool of reusable byte and int arrays (Glide's ArrayPool).
 */
public interface SizedArrayPool extends ArrayPool {
}
