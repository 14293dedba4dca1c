/*
 * Runs a read-aloud practice over startRsp.output_words, one paragraph at a time. Each paragraph
 * goes through stages 1, 2 and 3, held in stageIndex with the paragraph in taskIndex. After the
 * last paragraph the session moves to stage 4. A valid stage-2 evaluation ends the turn early.
 * Entering state 29 either finishes at once or schedules a delayed refresh through speechJob.
 */
package com.selnetix.xiaoyu.ai

import androidx.lifecycle.viewModelScope
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.velrobex.model.StyleSettings
import app.ai.async.refreshReadTextAfterDelay

class AiReadTextViewModel : VelroBexPracticeViewModel() {

    private var speechJob: Job? = null

    init {
        pendingText = ""
    }

    override fun sendChatReq(chatReq: AiPracticeChatReq) {
        // 第2阶段评估有效且没有待续句子时，先结束本轮再发送
        var req = chatReq
        // Ends the current task before sending and sets continue_count to 3 on the request passed
        // on.
        if (chatReq.eval_valid == true
            && chatReq.eval_continue_sentence.isNullOrEmpty()
            && stageIndex.get() == 2
        ) {
            waiting = true
            finishTask()
            req = chatReq.copy().apply { continue_count = 3 }
        }
        super.sendChatReq(req)
    }

    override fun getUserTimeoutMs(): Long {
        return when (stageIndex.get()) {
            // Stage 2 allows five timeout units for the user's reading.
            2 -> timeoutUnitMs * 5
            else -> super.getUserTimeoutMs()
        }
    }

    override fun onResume() {
        super.onResume()
        // waiting is set by sendChatReq; after a resume the timeout state restarts.
        if (waiting) resetTimeoutState()
    }

    override fun shouldSkipAudio(state: Int): Boolean {
        return state == 2
    }

    override fun afterStateChange(oldState: Int, newState: Int) {
        super.afterStateChange(oldState, newState)
        // Any pending delayed refresh is cancelled on every state change, so only the latest entry
        // into 29 has one running.
        speechJob?.cancel()
        if (newState == 29) {
            if (oldState == 99) {
                finishTask()
                startJob()
            } else {
                speechJob = viewModelScope.launch { refreshReadTextAfterDelay(this@AiReadTextViewModel) }
            }
        }
    }

    /** Ends the stage-3 task the session waits on in 29, so [refresh] goes on with the next paragraph (or the end). */
    override fun reset() {
        finishTask()
    }

    override fun getShowStyle(index: Int): String {
        return if (index > 2) "blackboard" else "voice_pure"
    }

    override fun getEvalSentence(): String? {
        return if (stageIndex.get() == 2) {
            // The current paragraph with line breaks removed; an index past the list gives null.
            startRsp.output_words?.getOrNull(taskIndex.get())?.replace("\n", "")
        } else null
    }

    override fun moveToNextTask(): Boolean {
        val stage = stageIndex.get()
        val task = taskIndex.get()
        return when (stage) {
            // Stages 1 and 2 keep the paragraph and step to the next stage; stages 1 to 3 all
            // return false.
            1,2 -> {
                taskIndex.set(task)
                stageIndex.set(stage + 1)
                return false
            }
            3 -> {
                // Example: three paragraphs give count 2. At task 2 in stage 3, next is 3 > 2, so
                // taskIndex resets to 0 and stage 4 starts. With no words, count is -1 and stage 4
                // follows at once.
                val count = (startRsp.output_words?.size ?: 0) - 1
                val next = task + 1
                if (next <= count) {
                    taskIndex.set(next)
                    stageIndex.set(1)
                    return false
                } else {
                    taskIndex.set(0)
                    stageIndex.set(4)
                }
                false
            }
            else -> super.moveToNextTask()
        }
    }

    override fun defaultStyleConfig(): StyleSettings {
        return StyleSettings("朗读已结束", null, null, null, null, 30)
    }

    override fun buildTasks(rsp: AiPracticeStartRsp): List<Int> {
        // Six entries: 1, then the paragraph count three times, then 1 and 1.
        return listOf(1, rsp.output_words?.size ?: 0, rsp.output_words?.size ?: 0, rsp.output_words?.size ?: 0, 1, 1)
    }

    override fun onTaskEnded() {
        // In stage 3 the task is not ended here; reset or the 99-to-29 transition ends it.
        if (stageIndex.get() != 3) finishTask()
    }

}
