/*
 * Animator listener for FadeController's animator: at start it makes the view visible so a fade-in
 * can be seen, and at end it applies the controller's current target alpha through the callback
 * and hides the view when that target is 0.
 */
package app.composition;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.anim.AlphaCallback;
import app.composition.ui.DefaultConfig;

public final class ViewFadeListener implements Animator.AnimatorListener {
    public final AlphaCallback callback;
    /**
     * Read when a run ends instead of copied earlier, so the latest target set by show or hide
     * decides the final state.
     */
    public final FadeController state;
    public final View view;

    public ViewFadeListener(LinearLayoutCompat linearLayoutCompat, FadeController fadeController, DefaultConfig callback) {
        this.view = linearLayoutCompat;
        this.callback = callback;
        this.state = fadeController;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        FadeController fadeController = this.state;
        this.callback.apply(fadeController.alpha, this.view);
        // The view stays visible only when the target alpha is above 0; a faded-out view is
        // hidden.
        int shown = fadeController.alpha > 0.0f ? 1 : 0;
        this.view.setVisibility(shown != 0 ? 0 : 8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Shown at every start, fade-outs included, because the hidden state is set only when the
        // run ends.
        this.view.setVisibility(0);
    }
}
