package app.compat;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Resource lookups that work on every API level. */
public final class ContextCompat {
    private ContextCompat() {
    }

    /** The colour resource in the app's theme-less form. */
    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }
}
