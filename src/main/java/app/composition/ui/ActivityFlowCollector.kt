package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import app.flow.collectFlow

suspend fun activityFlowCollector(a: Composition2AnalyzeActivity) {
    // Suspends while collecting the loading flow, passing each value to AnalyzeStateCollector.
    collectFlow(a.getViewModel().isLoading, AnalyzeStateCollector(a))
}
