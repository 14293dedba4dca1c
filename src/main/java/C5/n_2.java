/*
 * A mutable int box; toString gives the decimal value, for example "42" when a is 42.
 */
package C5;

import java.io.Serializable;

/**
 * Obfuscated name of Kotlin's Ref.IntRef: a mutable int captured by a lambda (field a).
 */
public final class n_2 implements Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
