/*
 * The class cannot be instantiated. b passes a null theme to ResourcesCompat.getColor and returns
 * the colour as an int.
 */
package q0;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Obfuscated name of AndroidX's ResourcesCompat: b(resources, id) is the colour, resolved without a theme.
 */
public final class o_2 {
    private o_2() {
    }

    public static int b(Resources resources, int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }
}
