/*
 * A single static trim that forwards to kotlin.text's trim, which strips the characters Kotlin
 * counts as whitespace from both ends.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin string helpers under the name ActionDispatcher uses. */
public final class StringOps {
    private StringOps() {
    }

    /** The text without leading and trailing whitespace (Kotlin's CharSequence.trim()). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
