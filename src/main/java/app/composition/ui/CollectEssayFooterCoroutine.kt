package app.composition.ui

import app.utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity

/**
 * Suspends while view model events are collected into ListChangeCollector for this activity.
 */
suspend fun collectEssayFooter(activity: Composition2ModelEssayActivity) {
    FileUtils.collect(
        flow = activity.viewModel().events,
        collector = ListChangeCollector(activity)
    )
}
