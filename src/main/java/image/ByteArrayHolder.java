/*
 * Input stream that serves reads from its own buffer, refills that buffer from the wrapped stream,
 * and supports reset back to a mark within markLimit bytes. Every read, skip and available works
 * through pos and count in buffer. fill decides whether to drop, shift or grow the buffer before
 * reading more. The buffer may be replaced when it grows, so callers must read the buffer field
 * rather than keep the array they passed in.
 */
package image;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Buffered stream used while an image header is sniffed: it keeps the bytes read since mark() in
 * `buffer`, up to `markLimit` of them, so the decoder can reset() to the start afterwards.
 */
public final class ByteArrayHolder extends FilterInputStream {
    public byte[] buffer;
    public int markLimit;
    private int count;
    private int pos;
    private int markPos = -1;

    public ByteArrayHolder(InputStream in, byte[] buffer) {
        super(in);
        this.buffer = buffer;
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos >= count && fill() == -1) {
            return -1;
        }
        // Masks to 0..255, so a 0xFF byte returns 255 rather than -1, which means end of stream.
        return buffer[pos++] & 0xFF;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos >= count && fill() == -1) {
            return -1;
        }
        // Returns at most what is already buffered, so one call may return fewer than len bytes
        // even before end of stream.
        int n = Math.min(len, count - pos);
        System.arraycopy(buffer, pos, b, off, n);
        pos += n;
        return n;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        long skipped = 0;
        while (skipped < n) {
            if (pos >= count && fill() == -1) {
                break;
            }
            int step = (int) Math.min(n - skipped, count - pos);
            pos += step;
            skipped += step;
        }
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        // Keeps the largest limit asked for, so a later smaller mark never shrinks how far back
        // reset can go.
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public synchronized void reset() throws IOException {
        // markPos is -1 before any mark, or after fill dropped the mark because reading ran
        // markLimit or more bytes past it.
        if (markPos == -1) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    /** Reads more bytes, keeping the marked range (growing the buffer up to markLimit). */
    private int fill() throws IOException {
        // When there is no mark, or reading has gone past it, the buffer is reused from index 0.
        if (markPos == -1 || pos - markPos >= markLimit) {
            markPos = -1;
            pos = 0;
            count = 0;
        } else if (markPos > 0) {
            System.arraycopy(buffer, markPos, buffer, 0, count - markPos);
            count -= markPos;
            pos -= markPos;
            markPos = 0;
        } else if (count == buffer.length) {
            // Doubles the buffer but never beyond markLimit, and adds at least one byte. For
            // example, length 8 with markLimit 12 gives min(16, 12) = 12.
            byte[] grown = new byte[Math.min(Math.max(buffer.length * 2, 1), Math.max(markLimit, buffer.length + 1))];
            System.arraycopy(buffer, 0, grown, 0, count);
            buffer = grown;
        }
        // Reads into the free tail only. A result of 0 or -1 leaves count unchanged, and -1
        // reaches callers as end of stream.
        int read = in.read(buffer, count, buffer.length - count);
        if (read > 0) {
            count += read;
        }
        return read;
    }
}
