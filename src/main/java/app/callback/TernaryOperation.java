package app.callback;

import B5.q_2;
import functional.FunctionType;

/**
 * Callback that computes one result from three arguments; a Kotlin Function3 (and its obfuscated name B5.q_2).
 */
public interface TernaryOperation<P1, P2, P3, R> extends FunctionType, q_2<P1, P2, P3, R> {
    /**
     * Implementations override apply(), invoke() or combine(); each reaches the others.
     */
    default R apply(P1 first, P2 second, P3 third) {
        return combine(first, second, third);
    }

    default R combine(P1 first, P2 second, P3 third) {
        return invoke(first, second, third);
    }

    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return apply(first, second, third);
    }

    @Override
    default R c(P1 first, P2 second, P3 third) {
        return apply(first, second, third);
    }
}
