/*
 * Runs a recitation practice over startRsp.output_words. Each paragraph passes through stages 1, 2
 * and 3, tracked in stageIndex and taskIndex, and the session goes to stage 4 after the last
 * paragraph. In stage 2 the AI does not speak first, and a valid evaluation with no pending
 * sentence ends the turn before the request is sent. State 29 either finishes right away when
 * entered from 99, or schedules a delayed refresh held in speechJob.
 */
package com.selnetix.xiaoyu.ai

import androidx.lifecycle.viewModelScope
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.velrobex.model.StyleSettings
import app.ai.async.refreshReciteTextAfterDelay

class AiReciteTextViewModel : VelroBexPracticeViewModel() {

    private var speechJob: Job? = null

    init {
        pendingText = ""
    }

    override fun sendChatReq(chatReq: AiPracticeChatReq) {
        // 第2阶段评估有效且没有待续句子时，先结束本轮再发送
        var req = chatReq
        if (chatReq.eval_valid == true
            && chatReq.eval_continue_sentence.isNullOrEmpty()
            && stageIndex.get() == 2
        ) {
            waiting = true
            finishTask()
            // Finishes the current task first, then passes on a request with continue_count set to
            // 3.
            req = chatReq.copy().apply { continue_count = 3 }
        }
        super.sendChatReq(req)
    }

    override fun getUserTimeoutMs(): Long {
        return when (stageIndex.get()) {
            // The user gets five timeout units in stage 2, more than the base value elsewhere.
            2 -> timeoutUnitMs * 5
            else -> super.getUserTimeoutMs()
        }
    }

    override fun onResume() {
        super.onResume()
        // waiting is only set by sendChatReq; a resume then restarts the timeout.
        if (waiting) resetTimeoutState()
    }

    override fun shouldSkipAudio(state: Int): Boolean {
        return state == 2
    }

    override fun afterStateChange(oldState: Int, newState: Int) {
        super.afterStateChange(oldState, newState)
        // Cancelling first means at most one delayed refresh is pending after any state change.
        speechJob?.cancel()
        if (newState == 29) {
            // Coming from 99 ends the task and starts the next job immediately instead of waiting.
            if (oldState == 99) {
                finishTask()
                startJob()
            } else {
                speechJob = viewModelScope.launch { refreshReciteTextAfterDelay(this@AiReciteTextViewModel) }
            }
        }
    }

    /** Ends the stage-3 task the session waits on in 29, so [refresh] goes on with the next paragraph (or the end). */
    override fun reset() {
        finishTask()
    }

    override fun getShowStyle(index: Int): String {
        // Indexes 3 and above use "blackboard", lower ones "voice_pure".
        return if (index > 2) "blackboard" else "voice_pure"
    }

    override fun getEvalSentence(): String? {
        return if (stageIndex.get() == 2) {
            // In stage 2 the current paragraph without line breaks is what gets evaluated; an
            // out-of-range index yields null.
            startRsp.output_words?.getOrNull(taskIndex.get())?.replace("\n", "")
        } else null
    }

    override fun moveToNextTask(): Boolean {
        val stage = stageIndex.get()
        val task = taskIndex.get()
        return when (stage) {
            1,2 -> {
                taskIndex.set(task)
                stageIndex.set(stage + 1)
                return false
            }
            3 -> {
                // Example: two paragraphs give count 1. Task 0 in stage 3 moves to task 1, stage
                // 1. Task 1 then moves to stage 4 with taskIndex 0.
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
        return StyleSettings("背诵已结束", null, null, null, null, 30)
    }

    override fun canAiSpeakFirst(): Boolean {
        // Stage 2 blocks the AI from speaking first whatever the base class allows.
        return stageIndex.get() != 2 && super.canAiSpeakFirst()
    }

    override fun buildTasks(rsp: AiPracticeStartRsp): List<Int> {
        // Three of the six entries equal the paragraph count; a missing list gives 0.
        return listOf(1, rsp.output_words?.size ?: 0, rsp.output_words?.size ?: 0, rsp.output_words?.size ?: 0, 1, 1)
    }

    override fun onTaskEnded() {
        // Stage-3 tasks stay open until reset or the transition into 29 ends them.
        if (stageIndex.get() != 3) finishTask()
    }

}
