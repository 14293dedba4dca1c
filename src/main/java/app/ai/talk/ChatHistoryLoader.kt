/*
 * Loads the next page of chat history after the last item in the history adapter and appends it.
 * On a non-null result it records the request index and fetch time. The manager's loadJob is
 * cleared at the end in every case.
 */
package app.ai.talk

import net.ApiCalls.callForData as safeRequest
import com.selnetix.xiaoyu.ai.manager.VelroBexHistoryManager
import com.selnetix.xiaoyu.data.ChatMemoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatHistoryLoader(
    private val manager: VelroBexHistoryManager,
    private val requestIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val adapter = manager.getHistoryAdapter()
        // The id of the last shown item is the page cursor; it is null when the adapter is empty.
        val lastSessionId = (adapter.items.getOrNull(adapter.itemCount - 1) as ChatMemoryItem?)?.id
        val rsp = safeRequest { QueryHistoryPageTask(manager, lastSessionId) }
        if (rsp != null) {
            manager.lastChatIndex = requestIndex
            manager.lastFetchTime = System.currentTimeMillis()
            // The page is reversed before being appended, and an empty or null page leaves the
            // adapter and empty state untouched.
            val histories = rsp.histories?.reversed()
            if (!histories.isNullOrEmpty()) {
                adapter.addAll(histories)
                manager.updateEmptyState()
            }
        }
        manager.loadJob = null
    }
}
