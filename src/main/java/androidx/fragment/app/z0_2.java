/*
 * Tracks one fragment's final state against the set of effects still running. c removes a finished
 * effect. When that removal empties the set, c runs every completion listener in the order they
 * were added.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Obfuscated name of a special-effects operation of the other app version: fragment c moves to
 * final state a (0 removed, 1 visible, 2 gone, 3 invisible) once every running effect is done.
 */
public final class z0_2 {
    public final int a;
    public final Fragment c;
    public final HashSet effects = new HashSet();
    public final ArrayList completionListeners = new ArrayList();

    public z0_2(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    /** Marks one effect done; the completion listeners run when the last one is. */
    public void c(n_2 effect) {
        // The removal must succeed first, so reporting the same effect twice, or one never added,
        // runs no listeners a second time.
        if (effects.remove(effect) && effects.isEmpty()) {
            for (Object listener : completionListeners) {
                ((Runnable) listener).run();
            }
        }
    }
}
