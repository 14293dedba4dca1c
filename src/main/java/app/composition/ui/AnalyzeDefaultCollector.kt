/*
 * Coroutine body that, when run, emits one ItemRefreshEvent on the analyze view model's events
 * flow with fixed arguments -1, Int.MAX_VALUE, -1, -1 and false, using no caller data.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnalyzeDefaultCollector(
    private val model: Composition2AnalyzeViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.events.emit(
            ItemRefreshEvent(
                -1,
                Int.MAX_VALUE,
                -1,
                -1,
                false
            )
        )
    }
}
