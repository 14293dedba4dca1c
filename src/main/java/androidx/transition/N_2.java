/*
 * Static wrapper over ViewGroup.suppressLayout: while layout is suppressed, the group's layout
 * passes are held back until a later call passes false.
 */
package androidx.transition;

import android.view.ViewGroup;

/**
 * Obfuscated name of the transition library's API 29 helper: b suppresses or resumes layout of a
 * ViewGroup through the platform method (throws NoSuchMethodError where the platform lacks it).
 */
public final class N_2 {
    private N_2() {
    }

    public static void b(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
