package agent.confirm

import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity
import kotlinx.coroutines.delay

/**
 * Coroutine worker for ConfirmFinishDelayJob in AgentPracticeConfirmActivity.
 * 延迟 500 毫秒后关闭页面。
 */
internal suspend fun AgentPracticeConfirmActivity.ConfirmFinishDelayJob() {
    // Waits half a second before closing; cancelling the coroutine skips finish().
    delay(500L)
    finish()
}
