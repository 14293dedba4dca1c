/*
 * Emits one ItemRefreshEvent whose first argument is the item's partNo plus 2 and whose last
 * argument is false. ScrollToItemInstantCoroutine only forwards to scrollToItemInstant.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import app.composition.TextItem
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun scrollToItemInstant(model: Composition2ModelEssayViewModel, item: TextItem) {
    // The offset of 2 turns partNo 0 into 2 and partNo 3 into 5.
    model.events.emit(
        ItemRefreshEvent(
            item.partNo + 2,
            1,
            -1,
            Int.MAX_VALUE,
            false
        )
    )
}

/** Launchable form of [scrollToItemInstant], as the Java callers construct it. */
class ScrollToItemInstantCoroutine(
    private val model: Composition2ModelEssayViewModel,
    private val item: TextItem,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToItemInstant(model, item)
    }
}
