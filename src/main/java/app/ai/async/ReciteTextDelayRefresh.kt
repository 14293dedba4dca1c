/*
 * Waits one second, then resets and refreshes the recite-text view model, in that order.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiReciteTextViewModel
import kotlinx.coroutines.delay

suspend fun refreshReciteTextAfterDelay(model: AiReciteTextViewModel) {
    delay(1000L)
    model.reset()
    model.refresh()
}
