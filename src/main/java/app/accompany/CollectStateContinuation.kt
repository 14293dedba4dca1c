/*
 * Collects the Boolean values from AppHost.events through FileUtils.collect, handing each one to a
 * BackgroundTimeCollector bound to this view model.
 */
package app.accompany

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyViewModel
import app.events.AppHost
import kotlinx.coroutines.flow.filterIsInstance
import utils.FileUtils.collect as collectFlow

suspend fun collectState(viewModel: AiHomeworkAccompanyViewModel) {
    collectFlow(AppHost.events.filterIsInstance<Boolean>(), BackgroundTimeCollector(viewModel, null))
}
