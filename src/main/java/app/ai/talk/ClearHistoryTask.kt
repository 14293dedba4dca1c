/*
 * Resets the remote chat context through retry; only a non-null result clears the history adapter,
 * refreshes the empty state and calls toggleHistory(false).
 */
package app.ai.talk

import com.selnetix.xiaoyu.ai.manager.VelroBexHistoryManager

internal suspend fun ClearHistoryTask(historyManager: VelroBexHistoryManager) {
            retry { FetchRemoteStateTask() }?.apply {
                historyManager.historyAdapter.setItems(null)
                historyManager.updateEmptyState()
                historyManager.toggleHistory(false)
            }
        }
