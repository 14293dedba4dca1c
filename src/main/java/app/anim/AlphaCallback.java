/*
 * A progress step with two entry names; update only forwards to apply, so implementors supply
 * apply alone.
 */
package app.anim;

import android.view.View;

/**
 * Applies an animation's progress to a view (apply); update is the same step as animator update
 * listeners name it.
 */
public interface AlphaCallback {
    void apply(float progress, View view);

    default void update(float progress, View view) {
        apply(progress, view);
    }
}
