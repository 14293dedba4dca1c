package resources;

import android.content.res.Resources;

/** Colour of a resource id (colors.ColorResolver under the name the home adapters use). */
public final class ResourcesHelper {
    private ResourcesHelper() {
    }

    public static int getColor(Resources resources, int colorRes) {
        return colors.ColorResolver.getColor(resources, colorRes);
    }
}
