package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel

class AnalyzeDefaultCollector(
    private val model: Composition2AnalyzeViewModel,
) {
    suspend operator fun invoke() {
        // Index -1 and category Int.MAX_VALUE mark an event tied to no single item.
        model.events.emit(
            ItemRefreshEvent(
                index = -1,
                category = Int.MAX_VALUE
            )
        )
    }
}
