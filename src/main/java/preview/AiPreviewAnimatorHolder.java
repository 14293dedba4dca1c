/*
 * Groups one animator running from 0 to 1 with two scale transitions, one for the avatar and one
 * for its background. Their applyTo expects a fraction over the same 0 to 1 range.
 */
package preview;

import android.animation.ValueAnimator;

/** The intro animation of VelroBexBaseActivity: one animator moving the child's avatar and its background. */
public final class AiPreviewAnimatorHolder {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final ScaleTransition avatarScale = new ScaleTransition();
    public final ScaleTransition avatarBgScale = new ScaleTransition();
}
