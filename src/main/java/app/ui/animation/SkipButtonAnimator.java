/*
 * Four 0-to-1 ValueAnimators drive the screen, and the ones that touch the binding's views skip
 * that work while binding is null. The check sequence starts with animator. Only an uncancelled
 * end of animator starts animation, which scales every ViewScaleAnimator and fades out the check
 * hint, and then calls onCheckDone with this object. cancel() breaks that chain before animation
 * begins, while reset() jumps straight to the final scale. The targetView fade animator is only
 * built when the LazyValue is first read.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.ComplexFrameBinding;
import ai.practice.view.VelroBexMainBinding;
import animation.ViewScaleAnimator;
import app.velrobex.model.BoardLayoutMetrics;
import kotlin.jvm.functions.Function1;
import lazy.LazyValue;

/**
 * Layout metrics and animations of the AI practice screen: the check animation that shrinks the
 * user avatar after the face check, the start layout's footer, the skip button fade-in and the
 * board fade of the history panel.
 */
public final class SkipButtonAnimator {
    /** Avatar and board sizes of this screen, read by the managers as metrics, dimens and sizes. */
    public final BoardLayoutMetrics metrics = new BoardLayoutMetrics();
    /**
     * These are the same object as metrics, not copies, so a change made through any of the three
     * names is seen through the others.
     */
    public final BoardLayoutMetrics dimens = metrics;
    public final BoardLayoutMetrics sizes = metrics;
    /** The binding the animations write to; null while no binding is attached. */
    public AiPracticeBinding binding;
    /** Avatar views scaled by {@link #animation}, refilled for every binding. */
    public final ArrayList<ViewScaleAnimator> scaleAnimators = new ArrayList<>();
    /**
     * Runs while the check hint is shown; when it ends the avatar shrinks and onCheckDone runs. The
     * code names no durations for these animators, so they keep ValueAnimator's default.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** Moves the avatar views from position 0 (check) to position 1 (practice). */
    public final ValueAnimator animation = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** Fades the board of the back layer (history panel open 1 to 0, closed 0 to 1). */
    public final ValueAnimator boardAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /** Fades {@link #targetView} in. */
    public final LazyValue valueAnimator = new LazyValue(this::createFadeAnimator);
    /**
     * The fade listeners read this field on every callback, so it can be set before or after the
     * fade animator is built.
     */
    public View targetView;
    /**
     * Receives this SkipButtonAnimator, and only after animator ends without being cancelled.
     */
    public final Function1 onCheckDone;

    public SkipButtonAnimator(Function1 onCheckDone) {
        this.onCheckDone = onCheckDone;
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd even after onAnimationCancel, so this flag is
            // what stops a cancelled run from continuing. Clearing it on start keeps an earlier
            // cancel from blocking the next run.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator a) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) {
                    // animation is started before onCheckDone runs, so the callback sees the
                    // shrink already under way.
                    animation.start();
                    SkipButtonAnimator.this.onCheckDone.invoke(SkipButtonAnimator.this);
                }
            }
        });
        animation.addUpdateListener(a -> {
            float position = (Float) a.getAnimatedValue();
            for (ViewScaleAnimator scaleAnimator : scaleAnimators) {
                scaleAnimator.animateTo(position);
            }
            AiPracticeBinding b = binding;
            if (b != null) {
                View hint = ((VelroBexMainBinding) b.avatarBinding).tvCheckHint;
                // For example, position 0.25 gives the hint an alpha of 0.75. Only exactly 1 hides
                // it with GONE.
                hint.setAlpha(1.0f - position);
                hint.setVisibility(position >= 1.0f ? View.GONE : View.VISIBLE);
            }
        });
        boardAnimator.addUpdateListener(a -> {
            AiPracticeBinding b = binding;
            if (b != null) {
                ((ChatListBindings) b.backBinding).layoutBoard.setAlpha((Float) a.getAnimatedValue());
            }
        });
    }

    /**
     * The start listener sets alpha 0 and VISIBLE before any frame, so a hidden view begins fully
     * transparent rather than at its old alpha.
     */
    private ValueAnimator createFadeAnimator() {
        ValueAnimator fade = ValueAnimator.ofFloat(0.0f, 1.0f);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                View view = targetView;
                if (view != null) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        fade.addUpdateListener(a -> {
            View view = targetView;
            if (view != null) {
                view.setAlpha((Float) a.getAnimatedValue());
            }
        });
        return fade;
    }

    /**
     * Callers start the check through this. Nothing in this class calls start() on it.
     */
    public final ValueAnimator getAnimator() {
        return animator;
    }

    /** Stops the check animation where it is (the practice moved on without it). */
    public final void cancel() {
        // The listener's cancelled flag is set, so the end callback skips both animation and
        // onCheckDone.
        animator.cancel();
    }

    /** Ends the check at once: the avatar views go to their practice scale. */
    public final void reset() {
        // Cancelling both first stops the end listener from starting animation and keeps a running
        // update from moving the views after the jump to 1.
        animator.cancel();
        animation.cancel();
        for (ViewScaleAnimator scaleAnimator : scaleAnimators) {
            scaleAnimator.animateTo(1.0f);
        }
    }

    /** Plays the start layout's footer animation while the start layout shows, stops it otherwise. */
    public final void setShowing(boolean showing) {
        AiPracticeBinding b = binding;
        if (b == null) {
            return;
        }
        // Only a LottieAnimationView footer is driven; any other view type is ignored.
        View footer = ((ComplexFrameBinding) b.startBinding).footerView;
        if (footer instanceof LottieAnimationView) {
            LottieAnimationView lottie = (LottieAnimationView) footer;
            if (showing) {
                // Repeated setShowing(true) calls leave an animation that is already running as it
                // is.
                if (!lottie.isAnimating()) {
                    lottie.playAnimation();
                }
            } else {
                lottie.cancelAnimation();
            }
        }
    }
}
