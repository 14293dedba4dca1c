/*
 * Implementations call the parser method that fits their source and return its int result.
 */
package load;

import java.io.IOException;

/**
 * Hands an image source (buffer or stream) to a header parser.
 */
public interface HeaderTypeReader {
    int read(HeaderParser parser) throws IOException;
}
