/*
 * limit holds the bytes still allowed since the last mark, with Integer.MIN_VALUE meaning no mark
 * is set. allowedBytes clamps each request to that allowance, consumeBytes subtracts what was
 * actually read or skipped, and reset restores the unlimited state.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;

// While a mark is set, limits reading to the mark's read limit.
public final class LimitedInputStream extends FilterInputStream {
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(RecyclingInputStream inputStream) {
        super(inputStream);
    }

    public final long allowedBytes(long inBytes) {
        // -1 signals that the allowance is used up: reads then return -1 and skip returns 0 until
        // reset.
        if (limit == 0) {
            return -1L;
        } else {
            return limit == Integer.MIN_VALUE ? inBytes
                    : (Math.min(inBytes, limit));
        }
    }

    @Override
    public final int available() throws IOException {
        return limit == Integer.MIN_VALUE ? super.available()
                : Math.min(limit, super.available());
    }

    /**
     * The end-of-stream result -1 is not subtracted. Example: mark(10) followed by 8 bytes read
     * leaves 2, so read(buf, 0, 5) asks the stream for only 2.
     */
    public final void consumeBytes(long inBytes) {
        if (limit != Integer.MIN_VALUE && inBytes != -1L) {
            limit -= (int) inBytes;
        }
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        limit = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (allowedBytes(1L) == -1L) {
            return -1;
        }
        int result = super.read();
        consumeBytes(1L);
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {

        if ((byteCount = allowedBytes(byteCount)) == -1L) {
            return 0L;
        } else {
            byteCount = super.skip(byteCount);
            consumeBytes(byteCount);
            return byteCount;
        }
    }

    @Override
    public final int read(byte[] buf, int offset, int byteCount) throws IOException {
        int toRead = (int) allowedBytes(byteCount);
        if (toRead == -1) {
            return -1;
        }
        int result = super.read(buf, offset, toRead);
        consumeBytes(result);
        return result;
    }
}
