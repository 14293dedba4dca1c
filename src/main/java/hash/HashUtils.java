/*
 * For example, combine("a", 0, 31) gives (0 + 97) * 31 = 3007. Chaining calls folds fields in
 * order.
 */
package hash;

/**
 * Data-class hash step: (hash so far + hash of the value) * multiplier; a null value hashes to 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
