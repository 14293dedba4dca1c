/*
 * Passes an ItemRefreshEvent sized by pendingItems to the model's events.f, carrying a flag that
 * holder keeps across calls.
 */
package app.composition.correct

import app.composition.ItemRefreshEvent
import C5.m_2
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun updateIndexCoroutine(
    holder: m_2,
    position: Int,
    model: CompositionCorrectResultViewModel
) {
    // The flag only ever turns on: once true, it stays true. It becomes true the first time
    // position differs from pendingItems.size.
    holder.a = holder.a || position != model.pendingItems.size
    // The start index is clamped at 0, so position 0 gives 0 and position 5 gives 4. With 5
    // pending items and position 5, the flag keeps its earlier value.
    model.events.f(
        ItemRefreshEvent(
            maxOf(position - 1, 0),
            model.pendingItems.size,
            -1,
            -1,
            holder.a
        )
    )
}

/** Launchable form of [updateIndexCoroutine], as the Java callers construct it. */
class UpdateIndexCoroutine(
    private val holder: m_2,
    private val position: Int,
    private val model: CompositionCorrectResultViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateIndexCoroutine(holder, position, model)
    }
}
