package com.selnetix.xiaoyu.ai.viewmodel

import velrobex.PracticeResultUploader
import androidx.lifecycle.viewModelScope
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import com.selnetix.xiaoyu.data.AiPracticeResultReq
import com.selnetix.xiaoyu.data.AiPracticeStageConfig
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import app.decode.DecoderHolder
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import practice.PracticeTypes
import upload.AiPracticeStateHolder

/**
 * 练习页ViewModel（Practice Screen）
 */
open class VelroBexPracticeViewModel : VelroBexRecordFileViewModel() {
    val titleState = MutableStateFlow("")
    val resultState = DecoderHolder<Any?>()
    val scoreWindow = LinkedList<Float>()
    var recentScore: Float = 0.0f
    var scoreWindowSize = 10
    var started = false
    var resultSubmitted = false

    override val defaultRecordFlags: Int
        get() = if (AiPracticeStateHolder.isFileSpeak(speakId)) 1028 else 1024

    override fun resetSession(rsp: AiPracticeStartRsp) {
        super.resetSession(rsp)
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
        if (recordFaceFlag) {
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
        if (!AiPracticeStateHolder.isFileSpeak(speakId)) {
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
        val firstPair = asrTextBuffer.first()
        val text = firstPair?.first
        getSession().reset()
        val chatReq = buildPracticeChatReq(text, 6, null)
        sendChatReq(
            chatReq.copy(
                speak_id = currentSpeakId,
                is_completed = isCompleted,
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
            val data = chunk.text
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
            PracticeResultUploader.send(this@VelroBexPracticeViewModel, resultReq)
        }
    }

    /**
     * 写入练习耗时
     */
    open fun applyTakeTime(resultReq: AiPracticeResultReq) {
        updateTakeTime()
        resultReq.take_time = takeTime
    }
}
