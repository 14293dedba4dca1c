/*
 * Adds nothing; it only exposes the statics of runtime.Intrinsics and prevents instances.
 */
package support;

/**
 * Kotlin runtime helpers (null checks, launch ...) under this name; shares runtime.Intrinsics.
 */
public final class CoroutineSupport extends runtime.Intrinsics {
    private CoroutineSupport() {
    }
}
