/*
 * Static, non-instantiable forwarder: u passes its arguments straight to
 * ViewCompat.setOnApplyWindowInsetsListener.
 */
package androidx.core.view;

import android.view.View;

/** Obfuscated name of ViewCompat: u(view, listener) = setOnApplyWindowInsetsListener. */
public final class T_2 {
    private T_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
