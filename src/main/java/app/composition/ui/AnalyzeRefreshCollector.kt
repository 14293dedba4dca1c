/*
 * Coroutine body that emits one ItemRefreshEvent for the positions in params, matching
 * AnalyzeFlowCollector's event except that the final flag is true.
 */
package app.composition.ui

import app.composition.Composition2PartModelEssay
import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnalyzeRefreshCollector(
    private val model: Composition2AnalyzeViewModel,
    private val params: Composition2PartModelEssay,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Positions are read from params when the body runs, not when the collector is built, so
        // later changes to params show up in the event.
        model.events.emit(
            ItemRefreshEvent(
                params.parentPosition,
                1,
                params.itemPosition,
                Int.MAX_VALUE,
                true
            )
        )
    }
}
