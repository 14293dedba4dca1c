/*
 * Adds nothing; every static helper comes unchanged from Intrinsics.
 */
package runtime;

/**
 * Kotlin runtime checks and launch under the name Checks; shares runtime.Intrinsics.
 */
public class Checks extends Intrinsics {
    protected Checks() {
    }
}
