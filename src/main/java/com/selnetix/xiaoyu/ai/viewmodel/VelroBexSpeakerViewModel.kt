package com.selnetix.xiaoyu.ai.viewmodel

import androidx.lifecycle.viewModelScope
import com.melveren.org.chromium.base.i_2
import app.events.AppHost
import idle.IdleCounter
import flow.FlowCollector
import flow.newStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.velrobex.model.AudioChunk

/**
 * 语音视图模型基类（Speaker ViewModel）
 *
 * 封装语音交互的通用逻辑：录音事件处理、语音输出、超时提示。
 */
abstract class VelroBexSpeakerViewModel : VelroBexJobViewModel() {
    // ==================== 语音输出状态 ====================
    @JvmField val volumeState = MutableStateFlow(0.0f)
    @JvmField val levelState: FlowCollector = newStateFlow(0.0f)
    @JvmField val countState: FlowCollector = speakingRole
    @JvmField val speechQueue = MutableSharedFlow<String>()
    @JvmField val textState = MutableStateFlow<String?>(null)

    // ==================== 苏醒超时管理 ====================
    @JvmField val idleChecker = IdleCounter(Runnable { onIdleCheck() })
    @JvmField var lastKeyword: String? = null
    @JvmField var timeoutPrompt: String = "再报一下"
    @JvmField var timeoutCount: Int = 0
    @JvmField var stopped = false

    // ==================== 子类实现接口 ====================

    /** 离开播放状态时调用 */
    abstract fun onStart2()

    /** 进入播放状态时调用 */
    abstract fun onResume()

    /** 离开监听状态时调用 */
    abstract fun onPauseState()

    /** 进入监听状态时调用 */
    abstract fun onClearState()

    /** 获取待处理数量 */
    abstract val pendingCount: Int

    /** 状态变更时触发语音控制 */
    override fun beforeStateChange(oldState: Int, newState: Int) {
        // 播放状态切换
        val wasPlaying = VelroBexStateViewModel.isSpeakingState(oldState)
        val wasListening = VelroBexStateViewModel.isListeningState(oldState)
        val isPlaying = VelroBexStateViewModel.isSpeakingState(newState)
        val isListening = VelroBexStateViewModel.isListeningState(newState)

        // Reacts only to transitions. Entering speaking calls onResume and leaving it calls
        // onStart2. Entering listening calls onClearState and leaving it calls onPauseState.
        if (wasPlaying != isPlaying) {
            if (isPlaying) {
                onResume()
            } else {
                onStart2()
            }
        }
        // 监听状态切换
        if (wasListening != isListening) {
            if (isListening) {
                onClearState()
            } else {
                onPauseState()
            }
        }
        // 通知语音通道: 1 the AI is speaking (a speaking state, speech queued), 2 the child's turn (a listening state)
        val channel = when {
            isPlaying && pendingCount > 0 -> 1
            isListening -> 2
            else -> 0
        }
        viewModelScope.launch { countState.emit(channel) }
    }

    /** 重置超时状态后交给父类处理 */
    override fun onAiSpeakDone(state: Int) {
        resetTimeoutState()
        super.onAiSpeakDone(state)
    }

    override fun onFinish() {
        super.onFinish()
        onStart2()
        countState.value = 0
    }

    /** 播放结束后重置超时状态 */
    override fun onPlaybackEnded() {
        super.onPlaybackEnded()
        resetTimeoutState()
    }

    /** 获取默认识别标志 */
    open val defaultRecordFlags: Int
        get() = 1024

    /** 获取打断模式（自有 ASR 时为 0） */
    open val breakMode: Int
        get() = if (startRsp.asr_config?.asr_type == "self_asr") 0
        else (startRsp.break_mode2 ?: 0)

    /**
     * The network check, then the idle check once the speech still queued is out (at once when none is). Another method
     * than [checkNetwork], which is final: its callers (a failed speech piece, a lost recogniser,
     * picture talk's finish) count a failure and send no turn. Only the stream's error event comes here.
     */
    fun checkNetworkAndIdle() {
        val result = checkNetwork()
        val keyword = lastKeyword
        if (keyword.isNullOrEmpty()) {
            val remaining = pendingCount
            // The counter is reset to the outstanding count. When nothing is outstanding, the idle
            // task runs immediately.
            idleChecker.counter.set(remaining)
            if (remaining == 0) idleChecker.task.run()
        } else {
            val pending = pendingCount
            // With a keyword, type-2 records carrying that id also count. For example, 1 pending
            // plus 2 such records sets the counter to 3.
            val waitingChunks = getSession().pendingEvents.count { it is AudioChunk && it.id == keyword && it.type == 2 }
            val remaining = pending + waitingChunks
            idleChecker.counter.set(remaining)
            if (remaining == 0) idleChecker.task.run()
        }
        return result
    }

    /** 处理超时后的提示发送 */
    final override fun onIdleCheck() {
        timeoutCount++
        if (timeoutCount > 2) {
            pause(false)
            running.set(true)
            timeoutCount = 0
        } else {
            val userTimeoutTxt = startRsp.stages?.getOrNull(stageIndex.get())?.user_timeout_txt
            sendChatReq(
                buildPracticeChatReq(
                    if (userTimeoutTxt.isNullOrEmpty()) timeoutPrompt else userTimeoutTxt,
                    2,
                    null,
                ),
            )
            changeState(21)
        }
    }

    /** The speak id of the reply that completed its task, until that task has ended. */
    @JvmField var doneKeyword: String? = null

    /**
     * A task-done event has come: the speak id moves on to [lastKeyword], the reply that completed the task. Its text
     * and commands still queued go first; the task ends once they have been spoken and applied (handleRecordInfo).
     */
    fun onSpeakIdChanged() {
        doneKeyword = lastKeyword
    }

    /** Stops the AI's speech for a turn closed by a timeout prompt; an ended model closes through onFinish. */
    fun stopSpeaking(modelEnded: Boolean) {
        if (!modelEnded) onStart2()
    }

    /** 重置超时检测状态 */
    fun resetTimeoutState() {
        val hasActivity = stopped
        // Nothing is reset unless stopped is true. The counter and lastKeyword are cleared only in
        // that case.
        if (hasActivity) {
            stopSpeaking(VelroBexStateViewModel.isModelEnded(this))
            stopped = false
            idleChecker.counter.set(0)
            lastKeyword = null
        }
    }

    /** 取出下一条录音事件并处理 */
    override suspend fun sendStageRequest(statusCode: Int) {
        val flags = defaultRecordFlags
        val session = getSession()
        val info = if (!session.isActive()) null else session.pollMatching(flags, session.pendingEvents.peekFirst() as AudioChunk?, false)
        // Marked handled up front. handleRecordInfo clears the mark for records it defers, and
        // only handled records update lastActive and are logged.
        info?.handled = true
        handleRecordInfo(info, statusCode)
        if (info != null && info.handled) {
            session.lastActive.set(System.currentTimeMillis())
            AppHost.log("handleEventRecord==>statusCode=$statusCode; recordInfo=$info")
        }
    }

    /** 取出下一条录音事件并处理 */
    override suspend fun awaitStageResult(statusCode: Int) {
        val flags = defaultRecordFlags
        val session = getSession()
        val info = if (!session.isActive()) null else session.pollMatching(flags, session.pendingEvents.peekFirst() as AudioChunk?, false)
        info?.handled = true
        handleRecordInfo(info, statusCode)
        if (info != null && info.handled) {
            session.lastActive.set(System.currentTimeMillis())
            AppHost.log("handleEventRecord==>statusCode=$statusCode; recordInfo=$info")
        }
    }

    open suspend fun handleRecordInfo(info: AudioChunk?, statusCode: Int) {
        if (info == null) {
            val now = System.currentTimeMillis()
            // With no record, i_2.o(pollIntervalMs) is always called within 2 × pollIntervalMs of the last
            // activity. After that it is called only when work is pending, the status is idle, or
            // the model is inactive.
            if (now - getSession().lastActive.get() < pollIntervalMs * 2) {
                i_2.o(pollIntervalMs)
            } else if (pendingCount == 0 && !waiting && doneKeyword != null && doneKeyword == getSession().activeId) {
                // the reply that completed its task has been spoken and its commands applied: the task ends (while
                // the child has something to do first, such as a sheet it opened or a scene it turns to, it waits: 29)
                doneKeyword = null
                onTaskEnded()
            } else if (pendingCount > 0 || VelroBexStateViewModel.isAwaitState(statusCode) || !getSession().isActive()) {
                i_2.o(pollIntervalMs)
            } else {
                // the reply's stream has closed and all of it has been spoken: the AI's turn is over
                onAiSpeakDone(statusCode)
            }
            return
        }
        when (info.type) {
            1 -> {
                // Type 1 is left unhandled and only triggers i_2.o(pollIntervalMs).
                info.handled = false
                i_2.o(pollIntervalMs)
                return
            }

            1024 -> {
                lastKeyword = info.id
                onSpeakIdChanged()
                return
            }

            4 -> {
                val text = info.message
                if (text.isNullOrEmpty()) return
                val hasPending = idleChecker.counter.get() > 0
                val idChanged = getSession().activeId != info.id
                // Text is emitted unless the counter is above zero and the record's id differs
                // from activeId. In that case the record is marked unhandled and deferred.
                if (!hasPending || !idChanged) {
                    speechQueue.emit(text)
                    return
                }
                info.handled = false
                i_2.o(pollIntervalMs)
                return
            }

            8 -> {
                val text = info.message
                if (text.isNullOrEmpty()) return
                val hasPending = idleChecker.counter.get() > 0
                val idChanged = getSession().activeId != info.id
                if (!hasPending || !idChanged) {
                    // Type 8 text is emitted as JSON carrying the keyword and newline = true,
                    // unlike type 4, which is emitted as plain text.
                    val json = JSONObject().putOpt("keyword", text).putOpt("newline", true).toString()
                    speechQueue.emit(json)
                    return
                }
                info.handled = false
                i_2.o(pollIntervalMs)
                return
            }

            1073741824 -> {
                checkNetworkAndIdle()
                return
            }

            else -> return
        }
    }
}
