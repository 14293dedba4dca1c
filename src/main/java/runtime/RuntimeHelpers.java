/*
 * Adds no members; all helpers are the statics it inherits from Intrinsics.
 */
package runtime;

/**
 * Kotlin runtime checks and launch under the name RuntimeHelpers; shares runtime.Intrinsics.
 */
public class RuntimeHelpers extends Intrinsics {
    protected RuntimeHelpers() {
    }
}
