/*
 * Waits one second, then resets and refreshes the read-text view model.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiReadTextViewModel
import kotlinx.coroutines.delay

suspend fun refreshReadTextAfterDelay(model: AiReadTextViewModel) {
    delay(1000L)
    model.reset()
    model.refresh()
}
