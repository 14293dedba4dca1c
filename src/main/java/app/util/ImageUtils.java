/*
 * Static tables and one size helper, shared with Util through inheritance. CHARS is the same array
 * object as HEX_DIGITS, so both names index one 16-entry table.
 */
package app.util;

import android.graphics.Bitmap;

/**
 * Bitmap and key helpers of the image loader: hex digits for SHA-256 keys and bitmap byte sizes.
 */
public class ImageUtils {
    /**
     * Index i gives the hex digit for value i; for example, HEX_DIGITS[10] is 'a'.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Output buffer for one SHA-256 digest in hex (32 bytes, two characters each); callers lock it.
     */
    public static final char[] DIGEST_BUFFER = new char[64];

    /**
     * The hex digits under the name the stream classes read when they load this class.
     */
    public static final char[] CHARS = HEX_DIGITS;

    /**
     * The bytes a bitmap holds. A recycled bitmap cannot be measured and throws.
     */
    public static int byteSizeOf(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap
                    + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            // getAllocationByteCount counts the whole backing allocation, which can be larger than
            // height × rowBytes when a bitmap was reconfigured smaller.
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // For example, 100 rows of 400 bytes each give 40000.
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }
}
