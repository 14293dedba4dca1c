package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import app.common.PostEvent
import app.events.AppHost

suspend fun activityPostCoroutine(a: Composition2AnalyzeActivity) {
    // Suspends collecting app-wide events with a PostEvent handler, code 2.
    AppHost.eventFlow.collect(PostEvent(a, 2))
}
