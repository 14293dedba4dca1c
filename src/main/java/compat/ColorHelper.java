/*
 * Static lookups that delegate to the AndroidX compat classes, plus one bit operation on ARGB
 * ints.
 */
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/** Color and drawable lookups that work on every API level, and alpha blending of colors. */
public class ColorHelper {

    /** The color resource (with no theme). */
    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** The color with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        // Keeps the low 24 RGB bits and puts the alpha in the top byte. Alpha is masked to 8 bits:
        // 0x80 on 0xFF112233 gives 0x80112233, and 256 becomes 0.
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
