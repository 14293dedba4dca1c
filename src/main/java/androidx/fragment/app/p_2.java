/*
 * Subclass of B0_2 that adds nothing; it inherits the container and a's way of applying state
 * unchanged.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * Obfuscated name of the default special-effects controller (animations and transitions) of the
 * other app version.
 */
public final class p_2 extends B0_2 {
    public p_2(ViewGroup container) {
        super(container);
    }
}
