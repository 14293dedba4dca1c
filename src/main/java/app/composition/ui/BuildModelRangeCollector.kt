/*
 * Coroutine body that emits one ItemRefreshEvent on the build view model's events flow, carrying
 * the given mode and the current range value, with -1, -1 and false in the remaining slots.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel
import jvm.RangeHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BuildModelRangeCollector(
    private val model: Composition2BuildModelViewModel,
    private val mode: Int,
    private val range: RangeHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // range.value is read when the body runs, so it reflects whatever the shared RangeHolder
        // holds at that moment.
        model.events.emit(
            ItemRefreshEvent(
                mode,
                range.value,
                -1,
                -1,
                false
            )
        )
    }
}
