package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import kotlin.math.max
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The changed flag is sticky: once set it stays true for every later call sharing this state.
 */
suspend fun updateListSize(state: ListSizeState, position: Int, model: Composition2ModelEssayViewModel) {
    // Once the position no longer matches the list size, keep forcing the refresh
    state.changed = state.changed || position != model.items.size
    // Clamped so position 0 still refers to block 0 instead of -1.
    model.events.emit(
        ItemRefreshEvent(
            max(position - 1, 0),
            model.items.size,
            -1,
            -1,
            state.changed
        )
    )
}

/** Launchable form of [updateListSize], as the Java callers construct it. */
class UpdateListSizeCoroutine(
    private val state: ListSizeState,
    private val position: Int,
    private val model: Composition2ModelEssayViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateListSize(state, position, model)
    }
}
