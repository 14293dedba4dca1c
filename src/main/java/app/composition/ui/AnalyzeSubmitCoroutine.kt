/*
 * Emits one ItemRefreshEvent for a single essay part on the analyze view model's events flow.
 * AnalyzeSubmitCoroutine wraps that call as a suspend block for launching.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import app.composition.Composition2PartModelEssay
import app.composition.ItemRefreshEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun analyzeSubmitCoroutine(v: Composition2AnalyzeViewModel, part: Composition2PartModelEssay) {
    // The event carries the part's parent position, a count of 1, the part's item position, -1 and
    // false, so the flag is never set here as it can be in analyzeCountCoroutine.
    v.events.emit(ItemRefreshEvent(part.parentPosition, 1, part.itemPosition, -1, false))
}

/** Launchable form of [analyzeSubmitCoroutine], as the Java callers construct it. */
class AnalyzeSubmitCoroutine(
    private val v: Composition2AnalyzeViewModel,
    private val part: Composition2PartModelEssay,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analyzeSubmitCoroutine(v, part)
    }
}
