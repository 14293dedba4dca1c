/*
 * Cannot be instantiated or extended; it offers only Intrinsics' inherited statics.
 */
package runtime;

/**
 * Kotlin runtime helpers (null checks, launch ...) under this name; shares runtime.Intrinsics.
 */
public final class KotlinRuntime extends Intrinsics {
    private KotlinRuntime() {
    }
}
