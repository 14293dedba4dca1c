package app.composition.ui

import app.composition.model.EssayConfig
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity

class BuildModelOutlineCollector(
    private val activity: Composition2BuildModelEssayActivity,
    private val config: EssayConfig,
) {
    suspend operator fun invoke() {
        // Suspends while collecting events; each one updates the outline list.
        activity.viewModel().events.collect(BuildModelListUpdateCoroutine(activity, config))
    }
}
