/*
 * Adds nothing; every static helper comes unchanged from Intrinsics.
 */
package runtime;

/**
 * Kotlin runtime checks and launch under the name KotlinHelper; shares runtime.Intrinsics.
 */
public class KotlinHelper extends Intrinsics {
    protected KotlinHelper() {
    }
}
