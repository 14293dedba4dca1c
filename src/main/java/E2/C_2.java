/*
 * A resource wrapper around a byte array; get returns the very array the constructor stored,
 * without copying it.
 */
package E2;

import app.navigation.F_2;

/**
 * Obfuscated name of Glide's BytesResource: a resource holding a byte array.
 */
public final class C_2 implements F_2 {
    public final byte[] a;

    public C_2(byte[] bytes) {
        this.a = bytes;
    }

    @Override
    public Object get() {
        return a;
    }
}
