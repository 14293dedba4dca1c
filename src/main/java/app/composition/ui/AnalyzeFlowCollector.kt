/*
 * Coroutine body that emits a single ItemRefreshEvent on the analyze view model's events flow,
 * built from the parent and item positions held in params.
 */
package app.composition.ui

import app.composition.Composition2PartModelEssay
import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnalyzeFlowCollector(
    private val model: Composition2AnalyzeViewModel,
    private val params: Composition2PartModelEssay,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Argument order is parent position, 1, item position, Int.MAX_VALUE, false;
        // AnalyzeRefreshCollector sends the same event with true in the last slot.
        model.events.emit(ItemRefreshEvent(params.parentPosition, 1, params.itemPosition, Int.MAX_VALUE, false))
    }
}
