/*
 * Passes an ItemRefreshEvent to the view model's events.f, built from target.a followed by 1, -1,
 * Int.MAX_VALUE and true.
 */
package app.composition.correct

import app.composition.ItemRefreshEvent
import C5.n_2
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel

suspend fun scrollToPositionCoroutine(
    model: CompositionCorrectResultViewModel,
    target: n_2
) {
    model.events.f(
        ItemRefreshEvent(
            target.a,
            1,
            -1,
            Int.MAX_VALUE,
            true
        )
    )
}
