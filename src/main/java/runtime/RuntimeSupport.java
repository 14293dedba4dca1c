/*
 * Adds nothing; every static helper comes unchanged from Intrinsics.
 */
package runtime;

/**
 * Kotlin runtime checks and launch under the name RuntimeSupport; shares runtime.Intrinsics.
 */
public class RuntimeSupport extends Intrinsics {
    protected RuntimeSupport() {
    }
}
