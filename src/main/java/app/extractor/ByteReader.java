/*
 * Reads big-endian ints and longs from data, moving position past each read.
 */
package app.extractor;

/**
 * Reads big-endian numbers from a byte array, tracking the read position.
 */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /** Moves the position by count bytes; moving past either end throws. */
    public void skip(int count) {
        int target = position + count;
        if (target < 0 || target > data.length) {
            throw new IndexOutOfBoundsException("position " + target + " outside 0.." + data.length);
        }
        position = target;
    }

    public int readInt() {
        // The most significant byte comes first, so 00 00 01 02 gives 258; reading past the end
        // throws ArrayIndexOutOfBoundsException.
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public long readLong() {
        // The masks stop sign extension, so a low half of FF FF FF FF adds 4294967295 instead of
        // setting the high bits.
        long high = readInt() & 0xFFFFFFFFL;
        long low = readInt() & 0xFFFFFFFFL;
        return high << 32 | low;
    }
}
