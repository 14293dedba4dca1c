/*
 * A read cursor over a byte array: position advances with each read and limit bounds the valid
 * data, though data may be longer. reset reuses or grows the backing array, resetData adopts
 * another array, and each read moves position by the bytes it consumes. Only setPosition, and
 * skipBytes through it, check the bounds.
 */
package media;

import java.nio.charset.Charset;

/**
 * A byte array read from a position up to a limit, with big-endian and line reads.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = Util.EMPTY_BYTE_ARRAY;
    }

    /** Empties the array and makes sure it can hold limit bytes. */
    public void reset(int limit) {
        // The array only grows and its old contents are kept; for example, reset(4) after a
        // 10-byte array keeps that array.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    /** Reads from the given array, up to limit, from its start. */
    public void resetData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        // A position equal to limit is allowed and means no bytes are left.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        // A negative count moves backward; either way the new position is bounds-checked.
        setPosition(position + count);
    }

    /** Copies length bytes into target from targetOffset on. */
    public void readBytes(int targetOffset, byte[] target, int length) {
        System.arraycopy(data, position, target, targetOffset, length);
        position += length;
    }

    public int readUnsignedByte() {
        // Masking makes the byte unsigned, so byte -1 reads as 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: the first byte is the high one, so 0x01 0x02 gives 258.
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }

    /**
     * Reads up to the next line end (\n, \r or \r\n), which is consumed but not returned; null at
     * the limit. A leading UTF-8 byte order mark is skipped.
     */
    public String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        // Checked only at position 0, so the byte order mark is skipped once, at the start of the
        // data.
        if (position == 0 && bytesLeft() >= 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB
                && (data[2] & 0xFF) == 0xBF) {
            position = 3;
        }
        int end = position;
        // The scan stops at the first \n or \r, or at limit; a last line without a terminator is
        // still returned.
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        // \r and then \n are each consumed at most once, so \r\n counts as one line end, while
        // \n\n gives an empty next line.
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
