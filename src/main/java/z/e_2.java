/*
 * A holder that cannot be instantiated; N(context, id) returns whatever ContextCompat.getDrawable
 * gives for that resource id.
 */
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Obfuscated name of AndroidX's ContextCompat: N(context, id) is the drawable.
 */
public final class e_2 {
    private e_2() {
    }

    public static Drawable N(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
