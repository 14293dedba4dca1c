/*
 * Sink that feeds one stream's data into its StreamConnection. Writes land in stream.buffer and
 * leave through writeData under streamId. endStream goes out with the next writeData call and is
 * then cleared, so it applies to one frame at most. close sends whatever is buffered with true as
 * the last writeData argument, and after that every call throws.
 */
package app.stream;

import app.connection.StreamConnection;

import app.io.Buffer;
import app.io.Sink;
import app.io.SinkWrapper;
import app.io.Timeout;

import java.io.IOException;

public final class FramingSink implements Sink {
    public int streamId;
    public long writeLimit;
    public boolean endStream;
    public boolean closed;
    public final StreamConnection stream;

    public FramingSink(StreamConnection stream) {
        this.stream = stream;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (closed) throw sneakyThrow(new IOException("closed"));

        StreamConnection stream = this.stream;
        ((Buffer) stream.buffer).write(source, byteCount);
        // 缓冲数据距写入上限不足 8192 字节时暂缓写出
        boolean outFinishedOnLastFrame = endStream
                && writeLimit != -1L
                && ((Buffer) stream.buffer).size > (writeLimit - 8192L);
        long toWrite = ((Buffer) stream.buffer).completeSegmentByteCount();
        // Example: with writeLimit 20000 and 12000 bytes buffered, 12000 exceeds 11808, so while
        // endStream is set the data is held back; a writeLimit of -1 turns this check off.
        if (toWrite <= 0L || outFinishedOnLastFrame) return;

        stream.writeData(streamId, toWrite, endStream, false);
        endStream = false;
    }

    @Override
    public void flush() {
        if (closed) throw sneakyThrow(new IOException("closed"));

        StreamConnection stream = this.stream;
        // 写出缓冲区中的全部数据
        stream.writeData(streamId, ((Buffer) stream.buffer).size, endStream, false);
        endStream = false;
    }

    @Override
    public void close() {
        if (closed) throw sneakyThrow(new IOException("closed"));

        StreamConnection stream = this.stream;
        stream.writeData(streamId, ((Buffer) stream.buffer).size, endStream, true);
        closed = true;
        stream.pendingEnd = false;
    }

    @Override
    public Timeout timeout() {
        return ((SinkWrapper) stream.sink).timeout();
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
