/*
 * Adds no members; the protected constructor only allows subclassing, and all helpers are
 * Intrinsics' statics.
 */
package runtime;

/**
 * Kotlin runtime checks and launch under the name KotlinUtils; shares runtime.Intrinsics.
 */
public class KotlinUtils extends Intrinsics {
    protected KotlinUtils() {
    }
}
