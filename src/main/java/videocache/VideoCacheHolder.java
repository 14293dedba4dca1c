/*
 * A static, uninstantiable slot; readers must check the reference's get() for null before use.
 */
package videocache;

import java.lang.ref.SoftReference;

/** Holds the media video cache softly, so it can be let go under memory pressure. */
public final class VideoCacheHolder {
    public static SoftReference cacheRef;

    private VideoCacheHolder() {
    }
}
