/*
 * A static AtomicReference to a shared byte array, null until set; access goes through atomic get
 * and set.
 */
package N2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Obfuscated name of Glide's ByteBufferUtil: a holds a reusable temporary byte array.
 */
public final class b_2 {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();

    private b_2() {
    }
}
