package scan

import kotlinx.coroutines.delay

/**
 * Coroutine worker for ScanFinishDelayJob in AbsScanActivity.
 * 延迟 500 毫秒后继续执行。
 */
internal suspend fun AbsScanActivity.ScanFinishDelayJob() {
    // Resumes scanning after half a second unless the coroutine is cancelled first.
    delay(500L)
    resumeScanIfReady()
}
