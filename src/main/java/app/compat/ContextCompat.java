/*
 * Exposes ColorResolver's lookups under this class name. The private constructor prevents
 * instances.
 */
package app.compat;

/** Resource lookups that work on every API level: colors.ColorResolver under this name. */
public final class ContextCompat extends colors.ColorResolver {
    private ContextCompat() {
    }
}
