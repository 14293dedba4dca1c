/*
 * Attach-state listener that stores an owner and a kind but does nothing on attach or detach, so
 * registering it changes no view behavior. Its two fields stay readable by any code that holds the
 * listener.
 */
package androidx.appcompat.view.menu;

import android.view.View;

/**
 * The shrinker's merged attach-state listener; kind 2 is the one the homework-accompany manager adds to its
 * avatar root. The tree holds no body for that kind, so it only keeps its owner and reacts to nothing.
 */
public final class f_2 implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
