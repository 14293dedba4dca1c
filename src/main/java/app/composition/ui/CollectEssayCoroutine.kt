package app.composition.ui

import app.utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity

/**
 * Suspends while character count updates are collected into WordCountCollector for this activity.
 */
suspend fun collectEssay(activity: Composition2ModelEssayActivity) {
    FileUtils.collect(
        flow = activity.viewModel().charCountState,
        collector = WordCountCollector(activity)
    )
}
