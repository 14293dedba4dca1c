package colors;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Colour of a resource id under the app theme-less resources.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }
}
