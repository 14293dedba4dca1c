/*
 * Adds nothing to Intrinsics; the protected constructor leaves room for subclasses.
 */
package checks;

import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name NullChecks; shares runtime.Intrinsics.
 */
public class NullChecks extends Intrinsics {
    protected NullChecks() {
    }
}
