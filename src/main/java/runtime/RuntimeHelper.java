/*
 * Adds nothing; every static helper comes unchanged from Intrinsics.
 */
package runtime;

/**
 * Kotlin runtime checks and launch under the name RuntimeHelper; shares runtime.Intrinsics.
 */
public class RuntimeHelper extends Intrinsics {
    protected RuntimeHelper() {
    }
}
