/*
 * throwIndexOverflow never returns: it always throws ArithmeticException, so code after its call
 * is unreachable.
 */
package collections;

/**
 * Checks of the decompiled indexed loops: throwIndexOverflow, for an index counted past
 * Integer.MAX_VALUE (as Kotlin's forEachIndexed throws).
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
