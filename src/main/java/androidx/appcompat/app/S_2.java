/*
 * Dialog class that forwards the context and theme resource to AppCompatDialog and adds no
 * behavior.
 */
package androidx.appcompat.app;

import android.content.Context;

/**
 * Obfuscated name of AndroidX's AppCompatDialog (a dialog with an AppCompat theme).
 */
public class S_2 extends AppCompatDialog {
    public S_2(Context context, int theme) {
        super(context, theme);
    }
}
