/*
 * Forwards each ValueAnimator frame to an AlphaCallback, together with the stored view.
 */
package app.composition

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.anim.AlphaCallback as AnimAttribute
import config.BaseConfig as ViewAnimAttr

class ViewAnimatorUpdater(
    view: LinearLayoutCompat,
    val owner: FadeController,
    attribute: ViewAnimAttr
) : ValueAnimator.AnimatorUpdateListener {
    val attribute: AnimAttribute = attribute
    val view: View = view
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast throws ClassCastException if the animator yields values that are not Float,
        // such as from ofInt.
        attribute.update(
            animator.animatedValue as Float,
            view
        )
    }
}
