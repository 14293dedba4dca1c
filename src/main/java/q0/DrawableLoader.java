/*
 * A static forward to ResourcesCompat.getDrawable that cannot be instantiated. The drawable is
 * resolved against the given theme, and a null theme is passed straight through.
 */
package q0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** Obfuscated name of AndroidX's ResourcesCompat: getDrawable(res, id, theme). */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
