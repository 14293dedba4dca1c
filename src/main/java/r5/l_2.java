/*
 * One instance held in a; the private constructor prevents any other.
 */
package r5;

/**
 * Obfuscated name of kotlin.Unit: the single value a finished function or coroutine body returns (field a).
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
