package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel
import kotlin.jvm.internal.Ref

class BuildModelRangeCollector(
    private val model: Composition2BuildModelViewModel,
    private val mode: Int,
    private val range: Ref.IntRef,
) {
    suspend operator fun invoke() {
        // The mode travels in index and the shared counter's current value in category.
        model.events.emit(
            ItemRefreshEvent(
                index = mode,
                category = range.element
            )
        )
    }
}
