package app.accompany

import ai.practice.view.VelroBexMainBinding
import ai.practice.view.ChatListBindings
import android.view.View
import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyPracticeManage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.math.max

// Waits for the idle timeout; while the session stays in state 29 and the timeout has passed
// since the last activity, hides the chat list and shows the user mask.
suspend fun chatTimer(manage: AiHomeworkAccompanyPracticeManage) {
    // The idle window starts from now, so the first check comes one full timeout later.
    manage.timeoutTime.set(System.currentTimeMillis())
    delay(manage.timeoutMs)
    while (manage.practiceViewModel.state.get() == 29) {
        // This is the time left before the idle deadline; activity recorded during the wait pushes
        // it later.
        val time = manage.timeoutTime.get() + manage.timeoutMs - System.currentTimeMillis()
        if (time >= 0) {
            // Here time is zero or more, so -time is never above zero and the loop polls every
            // 1000 ms.
            delay(max(-time, 1000L))
            continue
        } else {
            if ((manage.binding.chatBinding as ChatListBindings).rvChatMessage.visibility == View.VISIBLE) {
                (manage.binding.chatBinding as ChatListBindings).rvChatMessage.visibility = View.INVISIBLE
            }
            (manage.binding.avatarBinding as VelroBexMainBinding).viewUserMask.apply {
                setImageBitmap(null)
                visibility = View.VISIBLE
            }
        }
        // The timer clears its own reference before leaving, so a new one can be started.
        manage.timerJob = null
        break
    }
}

/** Launchable form of [chatTimer], as AiHomeworkAccompanyPracticeManage starts it on state 29. */
class ChatTimerContinuation(private val manage: AiHomeworkAccompanyPracticeManage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = chatTimer(manage)
}
