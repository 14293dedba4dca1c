/*
 * Static string helpers. isEmpty uses Android TextUtils and is true for null or zero length.
 * appendClosing adds a value and one closing char to the builder and returns the whole text.
 */
package util;

import android.text.TextUtils;

/**
 * String checks and the data-class toString ending (value then closing char).
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
