package app.composition.ui

import app.composition.model.AnalyzeItem
import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel

class AnalyzeRefreshCollector(
    private val model: Composition2AnalyzeViewModel,
    private val params: AnalyzeItem,
) {
    suspend operator fun invoke() {
        // Same event as the plain item refresh, but with refresh set to true.
        model.events.emit(
            ItemRefreshEvent(
                index = params.index,
                category = 1,
                itemId = params.itemId,
                standard = Int.MAX_VALUE,
                refresh = true
            )
        )
    }
}
