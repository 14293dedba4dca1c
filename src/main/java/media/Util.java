/*
 * Static media helpers: SDK_INT copied from media3's Util at class load, a shared zero-length byte
 * array for default buffers, and a binarySearch that returns the ceiling index.
 */
package media;

/**
 * Media helpers: the device API level, an empty byte array and a ceiling binary search.
 */
public final class Util {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }

    /**
     * Index of the first element greater than value (or equal to it when inclusive) in a sorted
     * array; array.length when there is none.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        // inclusive decides how equal elements count: in [1, 3, 3, 5], value 3 gives 1 when
        // inclusive and 3 when not.
        return androidx.media3.common.util.Util.binarySearchCeil(array, value, inclusive, false);
    }
}
