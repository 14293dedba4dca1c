package app.composition.ui

import app.composition.model.EssayConfig
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity

class BuildModelEssayCollector(
    private val activity: Composition2BuildModelEssayActivity,
    private val config: EssayConfig,
) {
    suspend operator fun invoke() {
        // Suspends until the loading flow completes, handing every value to the loading handler.
        activity.viewModel().loading.collect(BuildModelLoadingCoroutine(activity, config))
    }
}
