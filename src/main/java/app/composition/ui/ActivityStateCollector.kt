package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import app.flow.collectFlow

suspend fun activityStateCollector(a: Composition2AnalyzeActivity) {
    // Suspends for as long as the events flow is collected.
    collectFlow(a.getViewModel().events, AnalyzeListChangeCollector(a))
}
