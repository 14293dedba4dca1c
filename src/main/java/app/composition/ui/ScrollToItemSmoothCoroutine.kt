/*
 * Emits the same event as scrollToItemInstant, with partNo plus 2 first, except that the last
 * argument is true. ScrollToItemSmoothCoroutine only forwards to scrollToItemSmooth.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import app.composition.TextItem
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToItemSmooth(model: Composition2ModelEssayViewModel, item: TextItem) {
    // For partNo 1 the event carries 3, and the other arguments stay 1, -1 and Int.MAX_VALUE.
    model.events.emit(
        ItemRefreshEvent(
            item.partNo + 2,
            1,
            -1,
            Int.MAX_VALUE,
            true
        )
    )
}

/** Launchable form of [scrollToItemSmooth], as the Java callers construct it. */
class ScrollToItemSmoothCoroutine(
    private val model: Composition2ModelEssayViewModel,
    private val item: TextItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToItemSmooth(model, item)
    }
}
