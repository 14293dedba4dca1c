/*
 * Publishes a tapped textbook item into the view model's errorEvents flow, where
 * PracticeSelectTaskCollector hands it to PracticeSelectLoadContinuation.
 */
package app.practice.result

import kotlin.coroutines.Continuation

import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import kotlinx.coroutines.CoroutineScope

internal class PracticeSelectItemSaver(
    private val model: PracticeSelectViewModel,
    private val item: TextbookItem
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click builds: `new PracticeSelectItemSaver(vm, item, null)`. */
    constructor(model: PracticeSelectViewModel, item: TextbookItem, completion: Continuation<*>?) : this(model, item)

    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // emit may suspend until the flow accepts the item; the completion argument of the
        // secondary constructor is dropped.
        model.errorEvents.emit(item)
    }
}

