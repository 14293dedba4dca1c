package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import app.composition.Composition2PartModelEssay
import app.composition.ItemRefreshEvent

suspend fun analyzeSubmitCoroutine(v: Composition2AnalyzeViewModel, part: Composition2PartModelEssay) {
    // Emits a refresh event for this part's parent position and item position.
    v.events.emit(ItemRefreshEvent(part.parentPosition, 1, part.itemPosition))
}
