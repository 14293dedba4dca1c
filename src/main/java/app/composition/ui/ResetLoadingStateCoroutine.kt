/*
 * Emits one ItemRefreshEvent on events, and only after that emits false on isLoading, so the
 * loading flag clears after the refresh.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2ResultViewModel

suspend fun resetLoadingState(model: Composition2ResultViewModel) {
    model.events.emit(
        value = ItemRefreshEvent(
            -1,
            Int.MAX_VALUE,
            -1,
            -1,
            false
        )
    )
    model.isLoading.emit(value = false)
}
