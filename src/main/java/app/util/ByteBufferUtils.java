/*
 * One static helper that sets a ByteBuffer's position to 0 and returns the same buffer for
 * chaining. The limit is left as it was.
 */
package app.util;

import java.nio.ByteBuffer;

/**
 * ByteBuffer helpers of the image decoder.
 */
public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    /** Moves the buffer back to its start so the next reader sees all of it. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
