/*
 * Stores one outcome both in its own field and in the core.Result base, so code reading either
 * sees the same value. The static helper a extracts the exception from any outcome form.
 */
package r5;

import java.io.Serializable;

/**
 * Obfuscated name of kotlin.Result: field a holds the success value or a failure (r5.g_2 or Kotlin's Result.Failure);
 * it is also a core.Result (value), so readers of either box take it.
 */
public final class h_2 extends core.Result implements Serializable {
    public final Object a;

    public h_2(Object value) {
        super(value);
        this.a = value;
    }

    /**
     * The exception of a failed outcome (an r5.g_2 or Kotlin's Result.Failure), else null.
     */
    public static Throwable a(Object outcome) {
        // An h_2 is unwrapped first, so a boxed outcome, a bare g_2 and a bare Kotlin failure all
        // give their exception. A success or null gives null.
        Object raw = outcome instanceof h_2 ? ((h_2) outcome).a : outcome;
        if (raw instanceof g_2) {
            return ((g_2) raw).a;
        }
        if (raw instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) raw).exception;
        }
        return null;
    }

    @Override
    public String toString() {
        // Only a g_2 prints in failure form; any other held value prints wrapped in Success(...).
        return a instanceof g_2 ? a.toString() : "Success(" + a + ")";
    }
}
