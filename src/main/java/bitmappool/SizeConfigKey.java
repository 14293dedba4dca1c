/*
 * Key for looking up bitmaps by width, height and config. Its fields are mutable, so a key taken
 * from KeyPool can be refilled for each lookup and later returned there through recycle.
 */
package bitmappool;

import android.graphics.Bitmap;

import strategy.KeyPool;

/**
 * Bitmap pool key: width, height and config; a used key goes back to the pool it came from.
 */
public final class SizeConfigKey implements Poolable {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void recycle() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey key = (SizeConfigKey) other;
        // Configs are compared with ==, since Bitmap.Config is an enum; a null config equals only
        // another null config.
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // Uses the same fields as equals, so equal keys always hash alike; for example, 0x0 with a
        // null config hashes to 0.
        return 31 * result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Gives, for example, [100x200], ARGB_8888.
        return "[" + width + "x" + height + "], " + config;
    }
}
