/*
 * Coroutine body that notifies the blackboard adapter about messages from currentIndex onward,
 * scrolls to the end if the user is near the bottom, and records the handled count.
 */
package app.ai.talk

import com.selnetix.xiaoyu.ai.manager.VelroBexBoardManager
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import ai.practice.view.ChatListBindings
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope

internal class RefreshBoardListTask(private val boardManager: VelroBexBoardManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                i_2.o(200)
                // currentIndex is the first message not yet notified; with currentIndex 5 and 8
                // messages, positions 5 to 7 are rebound.
                val startIndex = boardManager.currentIndex
                val messages = boardManager.messages
                val count = messages.size
                // When isReady is set, the flag is cleared and the whole list is rebound once
                // instead of a range.
                if (boardManager.isReady) {
                    boardManager.isReady = false
                    (boardManager.blackboardAdapter.value as RecyclerView.Adapter<*>).notifyDataSetChanged()
                } else {
                    (boardManager.blackboardAdapter.value as RecyclerView.Adapter<*>).notifyItemRangeChanged(startIndex, count - startIndex)
                }
                // 仅当最后可见项不早于新内容的前一项时自动滚动到底部
                if ((boardManager.flexboxLayoutManager.value as FlexboxLayoutManager).findLastVisibleItemPosition() >= startIndex - 1) {
                    (boardManager.binding.backBinding as ChatListBindings).rvList.smoothScrollToPosition(messages.size - 1)
                }
                // Storing the size makes the next run start at the first message added after this
                // one.
                boardManager.currentIndex = count
            }
}
