package com.selnetix.xiaoyu.ai.viewmodel

import velrobex.uploadPracticeResult
import velrobex.delayedReconnect
import androidx.lifecycle.viewModelScope
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import com.selnetix.xiaoyu.data.AiPracticeResultReq
import com.selnetix.xiaoyu.data.AiPracticeStageConfig
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import androidx.lifecycle.MutableLiveData as DecoderHolder
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.practice.PracticeTypes
import app.velrobex.model.AiPracticeStateHolder

/**
 * 练习页ViewModel（Practice Screen）
 */
open class VelroBexPracticeViewModel : VelroBexRecordFileViewModel() {
    @Suppress("UNCHECKED_CAST") @JvmField val titleState = title as MutableStateFlow<String>
    val resultState = DecoderHolder<Any?>()
    val scoreWindow = LinkedList<Float>()
    var recentScore: Float = 0.0f
    var scoreWindowSize = 10
    var started = false
    var resultSubmitted = false

    // ==================== 管理器读取的名称 ====================
    // The manager chain reads this model's state under these names; each is the value named beside it.

    /** The practice state (1 start, 2 check, 21 AI handling, 25/31 talk, 99 paused, 9990+ ended). */
    @JvmField val status: AtomicInteger = state
    @JvmField val liveStatus: AtomicInteger = state
    /** The current stage. */
    @JvmField val stage: AtomicInteger = stageIndex
    /** The text shown in the control layer's status line: the practice title. */
    @JvmField val statusText = titleState
    /** Button states to apply (emitted when a style changes outside applyStyles). */
    @JvmField val resultEvent = eventFlow
    /** Whether the current task is done. */
    @JvmField val taskState = doneState
    /** Who is speaking: 1 the AI, 2 the user, 0 nobody. */
    @JvmField val speakerState = countState
    @JvmField val speakingState = countState
    /** Messages for the board (JSON with keyword/turnto/... or plain text). */
    @JvmField val textEvent = speechQueue
    /** Progress rings of the avatar layer and of the control layer (0..1), set by the leaf managers. */
    @JvmField val progress = MutableStateFlow(0.0f)
    @JvmField val otherProgress = MutableStateFlow(0.0f)
    /** How many times this model has been started (1 on the first entry). */
    @JvmField val startCount = AtomicInteger(0)
    @JvmField val enterCount: AtomicInteger = startCount
    /** Chat requests sent in this session. */
    @JvmField val turnCount = AtomicInteger(0)
    /** Whether the board (blackboard/options) is shown, and what it shows. */
    @JvmField var boardVisible = false
    @JvmField var boardMasked = false
    @JvmField var boardPicture: String? = null
    /** Whether the AI is speaking with the mirrored layout (ViewManager.setSpeakingFlag). */
    @JvmField var speakingFlag = false
    /** The chat list scrolls to the latest message when it is switched on. */
    @JvmField var autoScrollChat = true
    /** Whether the finish state shows the board footer and centres the views. */
    @JvmField var finishBroadcastEnabled = false
    /** Until the first reply has arrived, status 25 must be seen twice before the stage counter resets. */
    @JvmField var waitingFirstReply = true
    /** Whether a dialog of the practice is shown (the practice pauses meanwhile). */
    @JvmField var dialogShowing = false
    /** 0 a fresh start, 1 a start that resumes an earlier session of this model. */
    @JvmField var mode = 0
    /** Whether a start request is running. */
    @JvmField val loading = MutableStateFlow(false)

    /** The chat record list the control layer's record switch shows (ButtonManager.updateChatVisibility). */
    @JvmField val chatMessageAdapter = app.practice.chat.ChatMessageAdapter()

    /** The stage and the state under the names some leaves read them by (phase, step). */
    @JvmField val phase: AtomicInteger = stageIndex
    @JvmField val step: AtomicInteger = state
    /** The practice state under the name the composition manager reads it by. */
    @JvmField val practiceState: AtomicInteger = state
    /** The practice title under the name the word-lesson model sets it by. */
    @JvmField val practiceName = titleState
    /** The per-stage task counts (built by buildTasks) under the name the good-fragments manager sets them by. */
    @JvmField val stageCounts = stageEnds
    /** The outstanding-speech counter under the name the mindfulness model reads it by. */
    @JvmField val busyTracker = idleChecker
    /** The poll step (ms) the mindfulness model waits while its idle window runs (its name for pollIntervalMs). */
    @JvmField val pendingGreeting: Long = pollIntervalMs
    /**
     * The text a leaf model gives for "the AI is thinking" (the composition model sets it). This
     * version shows the AI-handling animation without a text, so nothing reads it.
     */
    @JvmField var thinkingText: String? = null

    /**
     * Whether the pause button is to stay hidden on a subtitle refresh (the English word lesson
     * reads it in refreshSubtitle); nothing in this version sets it.
     */
    @JvmField var pauseEnabled = false

    /** Text of the tip/help button, set by the leaf models. */
    @JvmField var hintText: String? = null
    @JvmField var helpButtonText: String? = null

    /** The countdown leaf managers drive the avatar progress ring with. */
    fun setProgressValue(value: Int) {
        progress.value = value.toFloat()
    }

    /** The check hint (face check) applies when the start response opens face detection. */
    fun shouldShowCheckHint(): Boolean = startRsp.face_detection?.is_open == true

    /**
     * Showing a dialog pauses the practice, unless the session already waits for that dialog (waiting, or state 29):
     * then the teacher's turn goes on and the dialog's close moves on. Closing a dialog goes back to recording.
     */
    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
        if (showing) {
            if (!waiting && state.get() != 29) pause(false)
        } else {
            tryEnterRecording(false)
        }
    }

    /** Pauses, or goes back to recording after a pause that was not the user's. */
    fun setPaused(paused: Boolean) {
        if (paused) pause(false) else tryEnterRecording(false)
    }

    /** The state a fresh session starts in: the start layout (1), or at once the check (2), the AI (21) or the child (31). */
    open fun initialState(): Int = resolveStyleType()

    /** Work is still waiting to be spoken or sent. */
    fun hasPending(): Boolean = pendingChunks.isNotEmpty() || pendingSpeakIds.isNotEmpty()

    override fun sendChatReq(req: AiPracticeChatReq) {
        super.sendChatReq(req)
        turnCount.incrementAndGet()
    }

    override val defaultRecordFlags: Int
        get() = if (AiPracticeStateHolder.isChoiceQuestion(currentShowStyle)) 1028 else 1024

    override fun resetSession(rsp: AiPracticeStartRsp) {
        super.resetSession(rsp)
        startCount.incrementAndGet()
        waitingFirstReply = true
        var displayTitle = rsp.extra_param?.display_title
        if (displayTitle.isNullOrEmpty()) {
            // Title falls back in order: display_title, then type, then the scene title, then an
            // empty string.
            displayTitle = rsp.type
        }
        if (displayTitle.isNullOrEmpty()) {
            // 从 scene_id 查找名称
            displayTitle = PracticeTypes.findByKey(rsp.scene_id)?.title
        }
        titleState.value = displayTitle ?: ""
        resultState.value = null

        // 初始化人脸检测窗口
        val faceDetection = rsp.face_detection
        val checkFrameCount = faceDetection?.check_frame_count ?: 180
        // Default is 180 frames when face_detection or check_frame_count is absent. The window is
        // never smaller than 10.
        scoreWindowSize = maxOf(checkFrameCount, 10)

        resultSubmitted = false
    }

    final override fun onStart2() {
        super.onStart2()
        started = true
    }

    override fun onClearState() {
        super.onClearState()
        recentScore = 0.0f
        scoreWindow.clear()
    }

    override suspend fun awaitStageResult(statusCode: Int) {
        processPendingSpeech()
        super.awaitStageResult(statusCode)
    }

    override fun buildTasks(rsp: AiPracticeStartRsp): List<Int> {
        val stages: List<AiPracticeStageConfig>? = rsp.stages
        val tasks = ArrayList<Int>()
        if (stages != null) {
            for (stage in stages) {
                tasks.add(maxOf(stage.task_count, 1))
            }
        }
        // Stage task counts below 1 are raised to 1. A single extra task of 1 is always appended
        // after the stages, even when stages is null.
        tasks.add(1)
        return tasks
    }

    final override fun buildPracticeChatReq(inputText: String?, inputStatus: Int, asrData: List<String>?): AiPracticeChatReq {
        var text = inputText
        if (cameraOpen) {
            val faceDetection = startRsp.face_detection
            val isOpen = faceDetection?.is_open ?: false
            if (isOpen && (inputStatus == 1 || inputStatus == 2)) {
                // Dividing by at least 1 keeps an empty window from dividing by zero. An empty
                // window gives an average of 0.
                val avgScore = recentScore / maxOf(scoreWindow.size, 1)
                val missThreshold = startRsp.face_detection?.miss_threshold ?: 90.0f
                // With the default miss_threshold of 90, an average below 10 prefixes miss_txt to
                // the text, or uses miss_txt alone when there is no text.
                if (avgScore < 100 - missThreshold) {
                    val missTxt = startRsp.face_detection?.miss_txt ?: ""
                    text = if (text.isNullOrEmpty()) {
                        missTxt
                    } else {
                        missTxt + text
                    }
                }
            }
        }
        return super.buildPracticeChatReq(text, inputStatus, asrData)
    }

    override fun afterStateChange(oldState: Int, newState: Int) {
        super.afterStateChange(oldState, newState)
        // The stage as the one-screen-per-scene activities read it.
        (this as velrobex.VelroBexViewModel).stage.value = stageIndex.get()
        if (VelroBexStateViewModel.isModelEnded(this)) {
            resultReq.is_completed = true
            submitResult()
        }
    }

    /**
     * 记录人脸检测得分（滑动窗口）
     */
    open fun recordFaceScore(score: Float) {
        val threshold = startRsp.face_detection?.confidence_degree ?: 0.5f
        // A score below confidence_degree (default 0.5) counts as 0, otherwise as 100. Only the
        // 100 is added to recentScore, so recentScore stays equal to the sum of the window
        // entries.
        val faceScore = if (score < threshold) 0.0f else 100.0f.also { recentScore += it }
        scoreWindow.add(faceScore)
        // Drop the oldest entries until the window fits scoreWindowSize, and subtract each one so
        // the running sum still matches the window.
        while (scoreWindow.size > scoreWindowSize) {
            val removed = scoreWindow.poll() ?: 0.0f
            recentScore -= removed
        }
    }

    fun sendMessage(text: String?, imageList: List<String>?) {
        if (text.isNullOrEmpty() && imageList.isNullOrEmpty() && pendingPictures.isEmpty()) {
            return
        }
        // Read before changeState(21), which replaces the state being tested.
        val changed = state.get() == 99
        sendText(text, 6, imageList)
        changeState(21)
        if (changed) {
            // onPlaybackEnded runs only if the state was 99 before this send.
            onPlaybackEnded()
        }
    }

    fun sendAnswer(isCompleted: Boolean): Boolean {
        if (!AiPracticeStateHolder.isChoiceQuestion(currentShowStyle)) {
            return false
        }
        val state = state.get()
        if (VelroBexStateViewModel.isEndedState(state)) {
            return false
        }
        if (state == 99) {
            changeState(21)
            onPlaybackEnded()
        }
        // Captured before resetSpeakId so the request keeps the id in effect when the answer was
        // given.
        val currentSpeakId = speakId ?: ""
        resetSpeakId()
        val firstPair = asrTextBuffer.peek()
        val text = firstPair?.a as String?
        getSession().reset()
        val chatReq = buildPracticeChatReq(text, 6, null)
        sendChatReq(
            chatReq.copy(
                speak_id = currentSpeakId,
                is_correct = isCompleted,
            ),
        )
        changeState(21)
        return true
    }

    /**
     * 处理超出待处理数量的积压录音事件
     */
    fun processPendingSpeech() {
        // Drains until at most pendingCount - 1 chunks remain, and stops early if poll returns
        // null. Chunks with empty text are dropped without calling skipSpeak.
        while (pendingChunks.size > pendingCount - 1) {
            val chunk = pendingChunks.poll() ?: break
            val data = chunk.message
            if (!data.isNullOrEmpty()) {
                viewModelScope.launch(Dispatchers.Main) {
                    AiPracticeStateHolder.skipSpeak(this@VelroBexPracticeViewModel, data)
                }
            }
        }
    }

    /**
     * 提交练习结果（只提交一次）
     */
    fun submitResult() {
        if (resultSubmitted) {
            return
        }
        // The flag is set before launching, so repeated calls, such as from every state change
        // after the model ends, upload only once per session.
        resultSubmitted = true
        // Local copy, so the coroutine uploads the object held at call time.
        val resultReq = resultReq
        GlobalScope.launch(Dispatchers.IO) {
            this@VelroBexPracticeViewModel.uploadPracticeResult(resultReq)
        }
    }

    /**
     * 写入练习耗时
     */
    open fun applyTakeTime(resultReq: AiPracticeResultReq) {
        accumulateElapsed()
        resultReq.take_time = pausedElapsedMs
    }

    /** Stops the job loop of the practice; [refresh] starts it again. */
    open fun reset() = clearSession()

    /** Stops the job loop only, as the host does before it starts a session again on this model. */
    fun clearSession() = stopJob()

    /** Starts the job loop again, so it goes on with what was queued meanwhile. */
    fun refresh() = startJob()

    /**
     * Starts a session from its start reply, as the practice host starts a fresh one; the one-screen
     * activities have no intro to tap, so the session leaves it at once, as the intro's end does.
     */
    override fun start(rsp: AiPracticeStartRsp) {
        resetSession(rsp)
        changeState(initialState())
        if (state.get() == 1) changeState(if (isPureVoice()) 2 else if (canAiSpeakFirst()) 21 else 31)
        viewModelScope.launch { delayedReconnect() }
        refresh()
    }

    /** Moves on: the teacher is interrupted. */
    override fun proceed() {
        tryInterrupt()
    }

    /** The child pauses the session. */
    override fun pause() {
        pause(true)
    }

    /** Goes on after a pause, as the practice host resumes a session. */
    override fun resume() {
        if (state.get() != 99) return
        if (hasPending()) {
            changeState(21)
            onResume()
        } else {
            changeState(31)
        }
    }
}
