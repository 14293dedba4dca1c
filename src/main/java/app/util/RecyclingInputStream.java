/*
 * Every method dereferences stream, so it must be set before use, and any call after release fails
 * with NullPointerException. Only read and skip record their IOException; available, close, mark
 * and reset let theirs pass without storing it.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

// Wraps a stream, remembers the last IOException it threw and returns itself to a shared pool on release.
public final class RecyclingInputStream extends InputStream {

    public static final ArrayDeque POOL;

    public InputStream stream;

    /**
     * A later successful read does not clear it; only release does.
     */
    public IOException exception;

    static {
        char[] chars = Util.CHARS;
        POOL = new ArrayDeque(0);
    }

    public final void release() {
        // Both fields are cleared before pooling, so a pooled instance keeps no stream and no old
        // error.
        stream = null;
        this.exception = null;

        // POOL is one ArrayDeque shared by all instances, and ArrayDeque is not thread-safe, hence
        // the lock on it.
        ArrayDeque pool = POOL;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public final int available() throws IOException {
        return stream.available();
    }

    @Override
    public final void close() throws IOException {
        stream.close();
    }

    @Override
    public final void mark(int limit) {
        stream.mark(limit);
    }

    @Override
    public final boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return stream.read(b);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            return stream.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
