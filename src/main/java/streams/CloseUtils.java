/*
 * Passes quiet closing on to util.StreamUtils, so callers of this class get the same behaviour.
 */
package streams;

import java.io.Closeable;

/**
 * Closing helpers of the stream code under the name its callers import (util.StreamUtils).
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes the stream or channel, ignoring null and any failure. */
    public static void closeQuietly(Closeable closeable) {
        util.StreamUtils.closeQuietly(closeable);
    }
}
