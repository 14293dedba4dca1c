package app.composition.ui

import app.utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity

/**
 * Suspends while the loading state flow is collected into LoadingStateCollector for this activity.
 */
suspend fun collectEssayHeader(activity: Composition2ModelEssayActivity) {
    FileUtils.collect(
        flow = activity.viewModel().isLoading,
        collector = LoadingStateCollector(activity)
    )
}
