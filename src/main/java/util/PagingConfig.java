/*
 * Holds one value of any type, including null, set once by the constructor and read back unchanged
 * by getValue.
 */
package util;

/**
 * The result of a font request held for delivery: the Typeface or the failure reason.
 */
public final class PagingConfig {
    private final Object value;

    public PagingConfig(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
