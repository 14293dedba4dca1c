/*
 * Holds two values compared by value. equals and hashCode both go through Objects helpers, so null
 * fields are allowed.
 */
package r5;

import java.io.Serializable;
import java.util.Objects;

/**
 * Obfuscated name of kotlin.Pair: two values in fields a and b.
 */
public final class f_2 implements Serializable {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 pair = (f_2) other;
        return Objects.equals(a, pair.a) && Objects.equals(b, pair.b);
    }

    @Override
    public int hashCode() {
        // Example: a with hash 2 and b with hash 5 give 2 × 31 + 5 = 67. A null field counts as 0.
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        // Prints both values in parentheses, for example (1, x).
        return "(" + a + ", " + b + ")";
    }
}
