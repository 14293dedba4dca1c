/*
 * Static helper with no instances that reads fixed-width numbers out of byte arrays.
 */
package bitutil;

/**
 * Reads numbers straight from byte arrays.
 */
public final class ByteReader {
    private ByteReader() {
    }

    /** The big-endian int at position, e.g. a 00 00 01 BA start code gives 442. */
    public static int peekIntAt(int position, byte[] data) {
        // position + 3 must lie inside data or this throws; a first byte of 0x80 or more gives a
        // negative int.
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
