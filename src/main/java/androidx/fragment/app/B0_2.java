/*
 * Keeps the container that an operation's fragment view belongs to. a takes the operation's
 * fragment view and has StateApplier apply the operation's final state with that container.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import util.StateApplier;

/**
 * Obfuscated name of the special-effects controller of a fragment container in the other app
 * version: a applies an operation's final state to its fragment's view.
 */
public class B0_2 {
    public final ViewGroup container;

    public B0_2(ViewGroup container) {
        this.container = container;
    }

    public void a(z0_2 operation) {
        // requireView throws if the fragment has no view at this point.
        View view = operation.c.requireView();
        StateApplier.applyState(operation.a, view, container);
    }
}
