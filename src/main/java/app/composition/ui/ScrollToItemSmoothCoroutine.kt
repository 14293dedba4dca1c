package app.composition.ui

import app.composition.ItemRefreshEvent
import app.composition.TextItem
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel

/**
 * Same block offset of 2 as the other scroll helpers, with force set to true.
 */
suspend fun scrollToItemSmooth(model: Composition2ModelEssayViewModel, item: TextItem) {
    model.events.emit(
        ItemRefreshEvent(
            blockId = item.partNo + 2,
            smooth = 1,
            duration = -1,
            animMode = Int.MAX_VALUE,
            force = true
        )
    )
}
