/*
 * A singleton whose b draws a uniform int from Kotlin's Random.Default below the bound; a bound of
 * zero or less throws IllegalArgumentException.
 */
package E5;

import kotlin.random.Random;

/**
 * Obfuscated name of kotlin.random.Random: b is the default random source, b(bound) a number in [0, bound).
 */
public final class e_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }

    public int b(int until) {
        return Random.Default.nextInt(until);
    }
}
