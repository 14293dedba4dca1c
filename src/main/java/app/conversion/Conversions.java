/*
 * Turns a slice of a byte array into an okio ByteString for the socket layer; the range offset to
 * offset+count must lie inside data.
 */
package app.conversion;

import okio.ByteString;

/**
 * Conversions of raw buffers for the socket layer.
 */
public final class Conversions {
    private Conversions() {
    }

    /** The first count bytes of data from offset, as an okio ByteString (a websocket binary frame). */
    public static ByteString toBinaryData(int offset, byte[] data, int count) {
        return ByteString.of(data, offset, count);
    }
}
