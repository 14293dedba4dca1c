/*
 * Like CollectionChecks.throwIndexOverflow, it always throws ArithmeticException and never
 * returns.
 */
package collections;

/**
 * Failure of an indexed loop whose index ran past Int.MAX_VALUE.
 */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
