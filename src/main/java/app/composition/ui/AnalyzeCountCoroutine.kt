/*
 * Compares an earlier count n with the current pending item count, folds the result into a shared
 * flag and emits one ItemRefreshEvent on the view model's events flow. The class carries the flag,
 * n and the view model into the call.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import app.composition.ItemRefreshEvent
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun analyzeCountCoroutine(
    isChanged: Ref.BooleanRef,
    n: Int,
    v: Composition2AnalyzeViewModel,
) {
    // Once true, the flag stays true, and the caller holding the same BooleanRef sees the change.
    isChanged.element = isChanged.element || n != v.pendingItems.size
    // For n = 5 and 3 pending items this emits (4, 3, -1, -1, true); maxOf keeps the first value
    // at 0 when n is 0.
    v.events.emit(ItemRefreshEvent(maxOf(n - 1, 0), v.pendingItems.size, -1, -1, isChanged.element))
}

/** Launchable form of [analyzeCountCoroutine], as the Java callers construct it. */
class AnalyzeCountCoroutine(
    private val isChanged: Ref.BooleanRef,
    private val n: Int,
    private val v: Composition2AnalyzeViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analyzeCountCoroutine(isChanged, n, v)
    }
}
