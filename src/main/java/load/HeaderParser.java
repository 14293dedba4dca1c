/*
 * Two entry points for the same header read, one over a ByteBuffer and one over an InputStream;
 * both take the array pool and may throw IOException.
 */
package load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import bitmappool.SizedArrayPool;

/**
 * Reads one value (type or orientation code) from an image header in a buffer or a stream.
 */
public interface HeaderParser {
    int parseBuffer(ByteBuffer buffer, SizedArrayPool arrayPool) throws IOException;

    int parseStream(InputStream stream, SizedArrayPool arrayPool) throws IOException;
}
