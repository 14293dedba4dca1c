/*
 * Boxes a throwable as a failure value. Two boxes are equal when their exceptions are equal, which
 * for most throwables means the same instance.
 */
package r5;

import java.io.Serializable;

/**
 * Obfuscated name of kotlin.Result.Failure: the failed outcome, holding its exception in field a.
 */
public final class g_2 implements Serializable {
    public final Throwable a;

    public g_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && java.util.Objects.equals(a, ((g_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
