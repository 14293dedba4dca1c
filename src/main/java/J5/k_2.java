/*
 * Returns the character at index, boxed, or null when the index is negative or not below the
 * length.
 */
package J5;

import kotlin.text.StringsKt;

/**
 * Obfuscated name of Kotlin's StringsKt (_Strings part): D0(index, text) is getOrNull.
 */
public final class k_2 {
    private k_2() {
    }

    public static Character D0(int index, CharSequence text) {
        return StringsKt.getOrNull(text, index);
    }
}
