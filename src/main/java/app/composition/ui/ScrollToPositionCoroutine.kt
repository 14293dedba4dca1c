/*
 * Emits an ItemRefreshEvent with blockId set to partNo plus 2, so partNo 4 gives 6. The fifth
 * parameter is left at its default.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import app.composition.TextItem
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel

suspend fun scrollToPosition(model: Composition2ModelEssayViewModel, item: TextItem) {
    model.events.emit(
        ItemRefreshEvent(
            blockId = item.partNo + 2,
            smooth = 1,
            duration = -1,
            animMode = Int.MAX_VALUE
        )
    )
}
