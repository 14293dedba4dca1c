/*
 * On each animation frame, sets the current-grade label's translationX to the animator's float
 * value times translationFactor. For example, a value of 0.5 with a factor of 200 moves the label
 * 100 pixels. The animator must produce Float values, or the cast fails.
 */
package app.account.ui

import android.animation.ValueAnimator
import ai.practice.view.UserGradeBinding

class TranslationAnimatorListener(private val fragment: UserGradeFragment, private val translationFactor: Float) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fragmentInstance = fragment
        val animationProgress = animator.animatedValue as Float
        val labelCurrentGrade = (fragmentInstance.binding as UserGradeBinding).labelCurrentGrade
        labelCurrentGrade.translationX = animationProgress * translationFactor
    }
}
