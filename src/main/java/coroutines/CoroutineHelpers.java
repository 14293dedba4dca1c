/*
 * Inherits every static helper from runtime.Intrinsics; the private constructor blocks instances.
 */
package coroutines;

/**
 * Kotlin runtime helpers (null checks, launch ...) under this name; shares runtime.Intrinsics.
 */
public final class CoroutineHelpers extends runtime.Intrinsics {
    private CoroutineHelpers() {
    }
}
