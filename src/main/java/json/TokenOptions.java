/*
 * Forwards the encoded names to okio's Options.of, the table a BufferedSource select call matches
 * against.
 */
package json;

import okio.ByteString;
import okio.Options;

/**
 * Builds the okio lookup table of the encoded names a JSON reader selects among.
 */
public final class TokenOptions {
    private TokenOptions() {
    }

    public static Options of(ByteString... names) {
        return Options.of(names);
    }
}
