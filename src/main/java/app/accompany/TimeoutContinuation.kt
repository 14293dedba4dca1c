/*
 * Waits timeoutMillis, then moves the view model to state 10002, the same state countdownTick
 * uses.
 */
package app.accompany

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyViewModel
import kotlinx.coroutines.delay

suspend fun timeout(viewModel: AiHomeworkAccompanyViewModel) {
    delay(viewModel.timeoutMillis)
    viewModel.changeState(10002)
}
