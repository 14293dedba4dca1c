/*
 * Static helper that sets one visibility on every view in a list and does nothing for a null list.
 * Walking from the end changes nothing, since each view is set on its own.
 */
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/**
 * Obfuscated fragment-transition helper of the other app version: a sets the visibility of views.
 */
public final class l0_2 {
    private l0_2() {
    }

    public static void a(int visibility, ArrayList views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
