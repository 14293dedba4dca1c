/*
 * Passes a null theme to ResourcesCompat.getColor, so the colour is read as defined in resources,
 * not through the current theme.
 */
package colors;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Colour of a resource id under the app theme-less resources (also under the names app.compat.ContextCompat,
 * app.res.ColorResources and resources.ResourcesHelper, which extend this class).
 */
public class ColorResolver {
    protected ColorResolver() {
    }

    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }
}
