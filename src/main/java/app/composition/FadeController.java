/*
 * Fades a LinearLayoutCompat in and out with one reused 300 ms ValueAnimator: alpha holds the
 * target, show and hide restart the animator toward it, and ViewFadeListener reads that target
 * when a run ends to apply it and set visibility.
 */
package app.composition;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.composition.ui.DefaultConfig;

public final class FadeController {
    public final ValueAnimator animator;
    public float alpha = 1.0f;

    public FadeController(LinearLayoutCompat linearLayoutCompat, DefaultConfig defaultConfig) {
        // The initial target of 1 is applied at once through the config, so the view starts fully
        // shown.
        defaultConfig.apply(this.alpha, linearLayoutCompat);
        // The view is shown while its alpha is above 0; the listener uses the same rule.
        linearLayoutCompat.setVisibility(this.alpha > 0.0f ? 0 : 8);
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeAnimator.addUpdateListener(new ViewAnimatorUpdater(linearLayoutCompat, this, defaultConfig));
        fadeAnimator.addListener(new ViewFadeListener(linearLayoutCompat, this, defaultConfig));
        fadeAnimator.setDuration(300L);
        this.animator = fadeAnimator;
    }

    public final void show() {
        if (this.alpha == 1.0f) {
            return;
        }
        ValueAnimator valueAnimator = this.animator;
        // Cancelled before the target changes, so the end callback of an interrupted run still
        // sees the old target.
        valueAnimator.cancel();
        valueAnimator.setFloatValues(0.0f, 1.0f);
        // Set before start so that ViewFadeListener finds the new target when this run ends.
        this.alpha = 1.0f;
        valueAnimator.start();
    }

    public final void hide() {
        if (this.alpha == 0.0f) {
            return;
        }
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.cancel();
        // Runs down to 0 with a small bounce to 0.2 before settling
        valueAnimator.setFloatValues(1.0f, 0.0f, 0.2f, 0.0f);
        this.alpha = 0.0f;
        valueAnimator.start();
    }
}
