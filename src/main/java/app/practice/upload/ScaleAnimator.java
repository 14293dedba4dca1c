package app.practice.upload;

import android.animation.ValueAnimator;

import app.animation.AnimationUpdateDispatcher;
import async.AnimationListener;
import callback.UpdateCallback;
import app.sync.SyncCallback;

/** Animates a scale value between {@code 1.0f} and {@link #minScale}. */
public final class ScaleAnimator {

    /** Scale value used when collapsing. */
    public final float minScale = 0.5f;

    public final UpdateCallback listener;

    /** Animator driving the scale transition between {@code fromValue} and {@code toValue}. */
    public final ValueAnimator animator;

    /** Current animation start value. */
    public float fromValue = 1.0f;

    /** Current animation end value; either {@link #minScale} or {@code 1.0f}. */
    public float toValue = 1.0f;

    /** Current scale; used as the start value of the next animation. */
    public float scaleFactor = 1.0f;

    public ScaleAnimator(SyncCallback listener) {
        this.listener = listener;
        // The start value is replaced on each animateScale call.
        animator = ValueAnimator.ofFloat(fromValue, minScale);
        animator.addUpdateListener(new AnimationUpdateDispatcher(this, 6));
        animator.addListener(new AnimationListener(this, 2));
        // Each transition lasts 300ms whatever the distance from the current scale.
        animator.setDuration(300);
    }

    /**
     * Plays a scale animation from the current {@code scaleFactor} to the new target.
     *
     * @param expand {@code true} to animate toward {@code 1.0f} (expand);
     *               {@code false} to animate toward {@link #minScale} (collapse)
     */
    public void animateScale(boolean expand) {
        // Cancelling first lets a new direction start from scaleFactor instead of finishing the
        // old run.
        animator.cancel();
        if (expand) {
            fromValue = scaleFactor;
            toValue = 1.0f;
        } else {
            fromValue = scaleFactor;
            toValue = minScale;
        }
        animator.setFloatValues(fromValue, toValue);
        animator.start();
    }
}
