/*
 * Adds no members; callers reach Intrinsics' statics through this name.
 */
package checks;

import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name RuntimeChecks; shares runtime.Intrinsics.
 */
public class RuntimeChecks extends Intrinsics {
    protected RuntimeChecks() {
    }
}
