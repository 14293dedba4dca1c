/*
 * Drives views of a SkipButtonAnimator from one ValueAnimator's updates, where type picks the
 * effect: slide, skip fade with progress callbacks, scale of target, or badge fade.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.events.AppHost
import kotlin.math.max

/** View动画监听器 */
internal class ViewAnimationListener(
    private val owner: SkipButtonAnimator,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Every branch casts animatedValue to Float, so the animator must be a float animator.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(owner) {
            when (type) {
                0 -> {
                    val view = binding?.slideBinding?.contentView ?: return@with
                    val value = animation.animatedValue as Float
                    // Negative values are clamped to 0, so a value of 0.5 moves the view half a
                    // screen width right.
                    view.translationX = AppHost.screenWidth * max(0f, value)
                }
                1 -> {
                    val value = animation.animatedValue as Float
                    val safeValue = max(0f, value)
                    // Listeners get the clamped progress even when skipView is missing.
                    listeners.forEach { it.onAnimationProgress(safeValue) }
                    // At 0.75 the skip view's alpha is (1 - 0.75) * 2 = 0.5, reaching 0 at 1.
                    val targetView = binding?.overlayBinding?.skipView ?: return@with
                    // 前半段保持不透明，后半段淡出
                    targetView.alpha = if (safeValue < 0.5f) 1f else (1f - safeValue) * 2f
                }
                2 -> {
                    val value = animation.animatedValue as Float
                    target?.let {
                        it.scaleX = value
                        it.scaleY = value
                    }
                }
                else -> {
                    val value = animation.animatedValue as Float
                    val rootBinding = binding ?: return@with
                    val viewBinding = rootBinding.startBinding ?: return@with
                    val view = viewBinding.badgeView ?: return@with
                    view.alpha = value
                }
            }
        }
    }
}
