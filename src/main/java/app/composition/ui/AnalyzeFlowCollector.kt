package app.composition.ui

import app.composition.model.AnalyzeItem
import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel

class AnalyzeFlowCollector(
    private val model: Composition2AnalyzeViewModel,
    private val params: AnalyzeItem,
) {
    suspend operator fun invoke() {
        // Emits a refresh for one item with category 1 and standard Int.MAX_VALUE.
        model.events.emit(ItemRefreshEvent(params.index, 1, params.itemId, Int.MAX_VALUE))
    }
}
