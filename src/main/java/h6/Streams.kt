/*
 * Okio stream adapters for socket I/O. StreamSink and StreamSource turn java.io streams into Okio
 * types that check a Timeout before each chunk. Their second constructors wrap an existing one in
 * a SocketTimeout, so a stalled call closes the socket. SinkWrapper and SourceWrapper add Okio
 * buffering by delegation.
 */
package h6

import okio.AsyncTimeout
import okio.Buffer
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException

/** Sink that buffers writes in memory and hands them on to the wrapped sink in segments. */
class SinkWrapper(sink: Sink) : Sink by sink.buffer()

/** Source that reads ahead from the wrapped source into a buffer. */
class SourceWrapper(source: Source) : Source by source.buffer()

/** Timeout that closes its socket when a read or write takes too long. */
class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val exception = SocketTimeoutException("timeout")
        // Keeps the underlying error, if any, as the cause, so callers see why the operation
        // failed as well as that it timed out.
        if (cause != null) exception.initCause(cause)
        return exception
    }

    override fun timedOut() {
        try {
            // Closing the socket unblocks a thread stuck in a read or write on it, which then
            // fails with an IOException.
            socket.close()
        } catch (e: Exception) {
            // The socket is being abandoned because of the timeout anyway.
        }
    }
}

/** Sink writing to an OutputStream, checking the timeout before each chunk. */
class StreamSink private constructor(private val delegate: Sink) : Sink by delegate {

    constructor(out: OutputStream, timeout: Timeout) : this(object : Sink {
        override fun write(source: Buffer, byteCount: Long) {
            var remaining = byteCount
            while (remaining > 0L) {
                timeout.throwIfReached()
                // Writes at most 8192 bytes at a time, so the deadline is checked between chunks.
                // For example, 20000 bytes go out as 8192, 8192 and 3616.
                val chunk = minOf(remaining, 8192L)
                out.write(source.readByteArray(chunk))
                remaining -= chunk
            }
        }

        override fun flush() = out.flush()

        override fun close() = out.close()

        override fun timeout(): Timeout = timeout

        override fun toString(): String = "sink($out)"
    })

    /** Wraps the sink so each operation runs under the async (socket) timeout. */
    constructor(timeout: SocketTimeout, sink: StreamSink) : this(timeout.sink(sink))
}

/** Source reading from an InputStream, checking the timeout before each read. */
class StreamSource private constructor(private val delegate: Source) : Source by delegate {

    constructor(input: InputStream, timeout: Timeout) : this(object : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            // A zero-byte request returns 0 before the timeout check and without touching the
            // stream.
            if (byteCount == 0L) return 0L
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
            timeout.throwIfReached()
            // Reads at most 8192 bytes into a fresh array. A short read passes on only the bytes
            // actually read.
            val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
            val read = input.read(bytes)
            // End of the InputStream becomes -1, Okio's end signal, and nothing is written to
            // sink.
            if (read == -1) return -1L
            sink.write(bytes, 0, read)
            return read.toLong()
        }

        override fun close() = input.close()

        override fun timeout(): Timeout = timeout

        override fun toString(): String = "source($input)"
    })

    /** Wraps the source so each operation runs under the async (socket) timeout. */
    constructor(timeout: SocketTimeout, source: StreamSource) : this(timeout.source(source))
}
