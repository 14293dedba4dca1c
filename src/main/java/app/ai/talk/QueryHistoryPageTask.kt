/*
 * Fetches one page of chat memories for a session, sized by the history manager's pageSize.
 */
package app.ai.talk

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.ai.manager.VelroBexHistoryManager

internal suspend fun QueryHistoryPageTask(historyManager: VelroBexHistoryManager, sessionId: String?) =
        ServiceLocator[ApiService::class.java].getChatMemories(historyManager.pageSize, sessionId, null)
