/*
 * Declares nothing new, so calls through this name reach runtime.Intrinsics' static members.
 */
package coroutine;

import runtime.Intrinsics;

/**
 * Coroutine launch under the name CoroutineLauncher; shares runtime.Intrinsics.
 */
public class CoroutineLauncher extends Intrinsics {
    protected CoroutineLauncher() {
    }
}
