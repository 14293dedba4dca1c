package scan

import com.selnetix.xiaoyu.scan.ScanActivity
import kotlinx.coroutines.delay

/**
 * Coroutine worker for ScanActivityFinishDelayJob in ScanActivity.
 * 延迟 500 毫秒后关闭页面。
 */
internal suspend fun ScanActivity.ScanActivityFinishDelayJob() {
    // Closes the screen after half a second; cancellation skips finish().
    delay(500L)
    finish()
}
