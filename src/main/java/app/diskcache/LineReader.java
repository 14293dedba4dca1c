package app.diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines from a byte stream in fills of 8192 bytes; only DiskCacheUtil.CHARSET is accepted.
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    private final static int CHAR_BUFFER_SIZE = 256 * 32;

    /**
     * Extra room reserved when a line does not fit in the current buffer fill.
     */
    private final static int LINE_BUFFER_SIZE = 80;

    /**
     * The read buffer; null once the reader is closed.
     */
    public byte[] buf;

    /**
     * Index in buf of the next byte to read.
     */
    public int pos;

    /**
     * Index in buf where the buffered data ends.
     */
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null)
            throw new NullPointerException();
        if (!charset.equals(DiskCacheUtil.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        buf = new byte[CHAR_BUFFER_SIZE];
    }

    /**
     * Reads a line terminated by a line feed ({@code '\n'}), without the line feed.
     * A carriage return right before it is dropped when the whole line lies in one buffer fill.
     *
     * @throws EOFException if the end of the stream is reached before a line feed
     * @throws IOException  if the reader is closed or an I/O error occurs
     */
    public String readLine() throws IOException {
        // Locks on the stream so readLine and close never see buf or pos half changed.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when every buffered byte is used up; a fill of -1 bytes means the
            // stream ended.
            if (pos >= end) {
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }

            for (int i = pos; i != end; i++) {
                if (buf[i] == '\n') {
                    // The i != pos guard keeps buf[i - 1] from reaching a byte of an earlier line.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String result = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return result;
                }
            }

            // The line spans fills, so the bytes so far go to a LineBuffer sized with 80 bytes to
            // spare; a '\r' split off here stays in the text.
            LineBuffer out = new LineBuffer(this, (end - pos) + LINE_BUFFER_SIZE);
            while (true) {
                out.write(buf, pos, end - pos);
                // Marks the buffer as empty in case the read below fails.
                end = -1;
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;

                for (int i = 0; i != end; i++) {
                    if (buf[i] == '\n') {
                        // A line feed at index 0 adds no bytes, since the earlier part was already
                        // written.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying {@code InputStream}.
     */
    @Override
    public void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
