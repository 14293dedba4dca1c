/*
 * A generic three-argument function whose invoke defaults to c with the arguments in the same
 * order, so implementing c alone satisfies Function3.
 */
package B5;

import kotlin.jvm.functions.Function3;

/**
 * Obfuscated name of kotlin.jvm.functions.Function3: c(a, b, c) is invoke(a, b, c).
 */
public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R c(P1 first, P2 second, P3 third);

    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return c(first, second, third);
    }
}
