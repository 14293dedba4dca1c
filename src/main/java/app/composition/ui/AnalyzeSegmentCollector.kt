/*
 * Called directly as a suspend function, it emits one ItemRefreshEvent with category 1, itemId -1
 * and standard Int.MAX_VALUE.
 */
package app.composition.ui

import app.composition.ItemRefreshEvent
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import kotlin.jvm.internal.Ref

class AnalyzeSegmentCollector(
    private val model: Composition2AnalyzeViewModel,
    private val range: Ref.IntRef,
) {
    suspend operator fun invoke() {
        // range.element is read at call time, so the index is the latest value written into the
        // shared IntRef.
        model.events.emit(
            ItemRefreshEvent(
                index = range.element,
                category = 1,
                itemId = -1,
                standard = Int.MAX_VALUE
            )
        )
    }
}
