/*
 * Listener that runs when the intro animation ends. It applies scale 1.0 to the user avatar and to
 * its background through the holder's scale helpers, then hides the middle hint and shows the
 * pause button.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import preview.AiPreviewAnimatorHolder;

import viewbinding.AiTalkBinding;

/** The intro animation's end: the avatars stay in their final pose, the middle hint goes, the pause button shows. */
public final class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AiTalkBinding binding;
    public final AiPreviewAnimatorHolder holder;

    public PreviewAnimatorListener(int kind, AiTalkBinding binding, AiPreviewAnimatorHolder holder) {
        this.kind = kind;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.avatarScale.applyTo(1.0F, binding.pvUserAvatar);
        holder.avatarBgScale.applyTo(1.0F, binding.viewUserAvatarBg);
        // Alpha 0 hides the hint but keeps its space in the layout, unlike GONE.
        binding.tvMiddleHint.setAlpha(0.0F);
        binding.btnPause.setVisibility(0);
    }
}
