/*
 * Opens the chat for an analogous problem. It reuses the cached startResponse or requests one,
 * updates the title, record id and counters, and then sends an opening chat message with no query.
 */
package ai.practice

import app.network.NetworkUtils
import app.practice.upload.ChatSessions
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import java.util.UUID

internal suspend fun startPracticeCoroutine(viewModel: MathChatFragment) {
    // If there is no cached response and the request yields null, it returns before touching any
    // state.
    val startResponse = viewModel.startResponse
        ?: NetworkUtils.safeRequest { startAnalogousProblemCoroutine(viewModel) }
        ?: return
    viewModel.clickCount++
    viewModel.binding.tvTitle.text = startResponse.title
    viewModel.startResponse = startResponse
    viewModel.eventHandler.value.setRecordId(startResponse.record_id)
    // The message takes the old pageIndex as chat_index, so for example 3 is sent while pageIndex
    // becomes 4.
    val sequence = viewModel.pageIndex
    viewModel.pageIndex = sequence + 1
    ChatSessions.send(
        AiPracticeChatReq(
            record_id = startResponse.record_id,
            stage_no = 0,
            task_no = 0,
            query = null,
            speak_id = UUID.randomUUID().toString(),
            chat_index = sequence
        ),
        viewModel.eventHandler.value
    )
}
