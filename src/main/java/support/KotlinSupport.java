/*
 * Adds nothing; subclasses inherit the statics of runtime.Intrinsics, and only they may create an
 * instance.
 */
package support;

import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name KotlinSupport; shares runtime.Intrinsics.
 */
public class KotlinSupport extends Intrinsics {
    protected KotlinSupport() {
    }
}
