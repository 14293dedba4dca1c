/*
 * The RuntimeException return type lets a call stand where a value or a throw is expected, though
 * every path throws.
 */
package app.util;

/**
 * Raises an error for a value found where none may be: a Throwable is thrown as it is, anything
 * else as an IllegalStateException naming it. Never returns.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static RuntimeException fail(Object value) {
        if (value instanceof Throwable) {
            throw ErrorHelper.<RuntimeException>sneaky((Throwable) value);
        }
        throw new IllegalStateException("Unexpected " + value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
