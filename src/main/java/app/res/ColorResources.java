package app.res;

import android.content.res.Resources;

/** Colour of a resource id (colors.ColorResolver under the name the task list uses). */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Resources resources, int colorRes) {
        return colors.ColorResolver.getColor(resources, colorRes);
    }
}
