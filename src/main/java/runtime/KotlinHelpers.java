/*
 * Final with a private constructor, so it exposes only the statics it inherits from Intrinsics.
 */
package runtime;

/** Kotlin's lazy and equality helpers as the other version's Java screens call them: Intrinsics' own. */
public final class KotlinHelpers extends Intrinsics {
    private KotlinHelpers() {
    }
}
