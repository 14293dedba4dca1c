/*
 * Reads shorts from a byte buffer relative to a stored base offset, bounded by limit.
 */
package app.buffer;

import com.bytedance.ttnet.config.i_2;

import java.nio.ByteBuffer;

public abstract class ByteBufferReader {
    public ByteBuffer buffer;
    public int limit, headerSize, offset;

    public ByteBufferReader() {
        // The shared i_2 instance is created only by the first construction that finds it unset.
        if (i_2.c == null) {
            i_2.c = new i_2();
        }
    }

    /**
     * A relative index at or past limit returns 0 without touching the buffer; otherwise it reads
     * at offset plus the index.
     */
    public final int readShort(int offset) {
        return offset < limit ? buffer.getShort(this.offset + offset) : 0;
    }
}
