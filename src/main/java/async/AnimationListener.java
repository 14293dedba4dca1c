/*
 * Acts at the end of an animation according to kind; only kind 2 does anything, copying a
 * ScaleAnimator's toValue into its scaleFactor. canceled is cleared at each start and set on
 * cancel. Animator calls onAnimationEnd after onAnimationCancel, so the flag is what keeps a
 * cancelled run from moving scaleFactor.
 */
package async;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.practice.upload.ScaleAnimator;

/**
 * End of an animation (kind 2: a ScaleAnimator run: the scale rests at the run's target, so the
 * next run starts from there).
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;
    private boolean canceled;

    public AnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Clears any cancel left from the previous run, because the same listener serves every
        // run.
        this.canceled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A run cut short keeps the scale it reached, so the next run starts from there.
        this.canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 2 && !this.canceled) {
            // With kind 2, target must be a ScaleAnimator or this cast throws.
            ScaleAnimator animator = (ScaleAnimator) this.target;
            animator.scaleFactor = animator.toValue;
        }
    }
}
