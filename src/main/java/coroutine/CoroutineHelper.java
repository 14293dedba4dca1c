/*
 * Adds no members of its own; every static helper is inherited from runtime.Intrinsics.
 */
package coroutine;

import runtime.Intrinsics;

/**
 * Coroutine launch under the name CoroutineHelper; shares runtime.Intrinsics.
 */
public class CoroutineHelper extends Intrinsics {
    protected CoroutineHelper() {
    }
}
