/*
 * A mutable boolean box; toString prints only the current value, "true" or "false".
 */
package C5;

import java.io.Serializable;

/**
 * Obfuscated name of Kotlin's Ref.BooleanRef: a mutable boolean captured by a lambda (field a).
 */
public final class m_2 implements Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
