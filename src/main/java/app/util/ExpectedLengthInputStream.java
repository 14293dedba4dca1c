/*
 * Input stream filter that counts the bytes read through it and, when the underlying stream ends,
 * throws IOException if fewer than expectedLength bytes arrived. Every read path passes its count
 * to recordRead, so the check runs at the first end-of-stream result.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;

    public int bytesRead;

    public ExpectedLengthInputStream(InputStream in, long length) {
        super(in);
        expectedLength = length;
    }

    // A negative count marks the end of the stream.
    public final void recordRead(int i) throws IOException {
        if (i >= 0) {
            bytesRead += i;
        } else {
            // Example: expected 100, 60 read, then end of stream leaves 40 remaining and throws;
            // reading more than expected is not an error.
            long expectedRemaining = expectedLength - (long) bytesRead;
            if (expectedRemaining > 0L) {
                throw new IOException(
                        "Failed to read all expected data"
                                + ", expected: "
                                + expectedLength
                                + ", but read: "
                                + bytesRead);
            }
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        // read() returns a byte value rather than a count, so its result is turned into 1 or -1.
        recordRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
        int result = super.read(buffer, offset, byteCount);
        recordRead(result);
        return result;
    }
}
