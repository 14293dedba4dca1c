/*
 * Animator update listener that maps the animation's progress onto views of one AiTalkBinding. On
 * every frame it reads the animated fraction. It has the holder's two scale objects apply it to
 * the user avatar and its background, and fades the middle hint out.
 */
package androidx.core.view;

import android.animation.ValueAnimator;

import preview.AiPreviewAnimatorHolder;

import viewbinding.AiTalkBinding;

/** Another version's update listener of VelroBexBaseActivity's intro animation (kind 3): moves the avatars and fades the middle hint. */
public final class p0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AiTalkBinding binding;
    public final AiPreviewAnimatorHolder holder;

    public p0_2(int kind, AiTalkBinding binding, AiPreviewAnimatorHolder holder) {
        this.kind = kind;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        holder.avatarScale.applyTo(fraction, binding.pvUserAvatar);
        holder.avatarBgScale.applyTo(fraction, binding.viewUserAvatarBg);
        // The alpha is the fraction reversed: at 0.25 the hint is at alpha 0.75, and at 1 it is
        // fully transparent.
        binding.tvMiddleHint.setAlpha(1.0F - fraction);
    }
}
