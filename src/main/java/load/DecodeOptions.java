/*
 * Immutable holder that carries one Glide Options object through the load and write calls.
 */
package load;

import com.bumptech.glide.load.Options;

/**
 * The options of one image decode or encode (Glide Options).
 */
public final class DecodeOptions {
    public final Options options;

    public DecodeOptions(Options options) {
        this.options = options;
    }
}
