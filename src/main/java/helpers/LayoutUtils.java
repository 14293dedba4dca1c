/*
 * Static helpers with no state. inflater fails fast with a descriptive NullPointerException,
 * combineHash does one step of field-by-field hashing, and append finishes a toString-style
 * string.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Small helpers of the chat list's view holders and value classes. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The inflater of the parent's context; name is the parameter name checked for null. */
    public static LayoutInflater inflater(ViewGroup parent, String name) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return LayoutInflater.from(parent.getContext());
    }

    /** One step of a data-class hash: (hash + value's hash) * multiplier, a null value adding 0. */
    public static int combineHash(Object value, int hash, int multiplier) {
        // For example, a null value with hash 5 and multiplier 31 gives (5 + 0) * 31 = 155.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends value and the closing character, and returns the builder's text. */
    public static String append(StringBuilder builder, Object value, char close) {
        // The builder is changed in place, so a later call appends after the earlier closing
        // character.
        return builder.append(value).append(close).toString();
    }
}
