/*
 * A mutable object box; through String.valueOf, toString renders the held value, or "null" when a
 * is null.
 */
package C5;

import java.io.Serializable;

/**
 * Obfuscated name of Kotlin's Ref.ObjectRef: a mutable reference captured by a lambda (field a).
 */
public final class o_2 implements Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
