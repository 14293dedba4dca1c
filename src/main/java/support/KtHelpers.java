/*
 * Adds nothing; it only re-exposes the statics of runtime.Intrinsics to subclasses.
 */
package support;

import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name KtHelpers; shares runtime.Intrinsics.
 */
public class KtHelpers extends Intrinsics {
    protected KtHelpers() {
    }
}
