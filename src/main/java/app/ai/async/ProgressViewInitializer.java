/*
 * Lazy initializer that builds one of two preview-manager objects, chosen by kind, and returns it
 * as Object, so the caller must cast it to the type that its kind produces.
 */
package app.ai.async;

import android.animation.ValueAnimator;

import app.animation.AnimationUpdateDispatcher;
import com.selnetix.xiaoyu.ai.AiPreviewManager;
import com.selnetix.xiaoyu.view.CircularProgressView;

import kotlin.jvm.functions.Function0;

/**
 * The preview manager's lazies: kind 0 makes the progress ring around the avatar, kind 1 the
 * animator that fills it from 0 to 1 (its updates go to the ring through AnimationUpdateDispatcher
 * entity 5).
 */
public final class ProgressViewInitializer implements Function0<Object> {
    public final AiPreviewManager manager;
    public final int kind;

    public ProgressViewInitializer(AiPreviewManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 yields the animator, not only kind 1.
        if (this.kind == 0) {
            return new CircularProgressView(this.manager.getContext());
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The listener is attached before the animator is returned, so every update reaches the
        // dispatcher from the first start.
        animator.addUpdateListener(new AnimationUpdateDispatcher(this.manager, 5));
        return animator;
    }
}
