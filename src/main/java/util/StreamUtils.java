/*
 * Reads an InputStream into a byte array, with an optional size cap. Also closes a Closeable and
 * swallows any IOException that close throws.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers: read a stream fully, close without throwing. */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Reads up to maxBytes bytes (all of them when maxBytes is negative) and returns them.
     */
    public static byte[] readBytes(InputStream input, int maxBytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int total = 0;
        while (maxBytes < 0 || total < maxBytes) {
            // With a cap, each read asks only for what is left. Example: maxBytes 10000 reads 8192
            // and then 1808, so the result never passes the cap. maxBytes 0 skips the loop and
            // returns an empty array.
            int want = maxBytes < 0 ? buffer.length : Math.min(buffer.length, maxBytes - total);
            int read = input.read(buffer, 0, want);
            // End of stream stops the loop early, so fewer than maxBytes bytes can come back. The
            // stream is not closed here.
            if (read < 0) {
                break;
            }
            out.write(buffer, 0, read);
            total += read;
        }
        return out.toByteArray();
    }

    /**
     * A null closeable is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Closing is best effort.
            }
        }
    }
}
