/*
 * Holds one public, mutable ByteBuffer field and has no behaviour.
 */
package u2;

import java.nio.ByteBuffer;

/**
 * Obfuscated name of Glide's StandardGifDecoder: d is the raw GIF data.
 */
public final class e_2 {
    public ByteBuffer d;
}
