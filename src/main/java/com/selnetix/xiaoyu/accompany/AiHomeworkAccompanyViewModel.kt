/*
 * Runs an AI-accompanied homework session on top of the practice view model. A session reset
 * stamps the start time, turns the opening prompt back on and restarts a monitor coroutine. Each
 * face score feeds a sliding window that decides focus and adds focused time to the result
 * request. When AI speech ends the session moves to state 29, and while the camera is open a
 * ticker coroutine restarts after each playback. applyTakeTime fills in the time taken and, for
 * sessions of three minutes or more, emits a result dialog event with that time as [h:]m:ss.
 */
package com.selnetix.xiaoyu.accompany

import androidx.lifecycle.viewModelScope
import app.events.AppHost
import app.practice.SlidingWindowSum
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import com.selnetix.xiaoyu.data.AiPracticeResultReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.utils.data.PracticeResultDialogInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.velrobex.model.AudioChunk
import app.accompany.collectState
import app.accompany.countdownTick
import app.accompany.timeout

class AiHomeworkAccompanyViewModel : VelroBexPracticeViewModel() {
    var startTime = 0L
    private var focusStartTime = 0L
    private var lastSubmitTime = 0L
    private var practiceJob: Job? = null
    private var monitorJob: Job? = null
    /**
     * True from a session reset until the first non-null audio chunk or a state clear;
     * canAiSpeakFirst returns it.
     */
    private var accompanyPrompt = true
    private val preWords = StringBuilder()
    /**
     * Gets 100 or 0 for each face score, and recordFaceScore averages it to decide focus.
     */
    private val faceScoresWindow = SlidingWindowSum()

    @JvmField
    val focusState = MutableStateFlow(false)
    val tipFlow = MutableStateFlow("")

    /** The elapsed-time ticker ([countdownTick]) the practice manager starts when the camera opens. */
    @JvmField
    var countdownJob: K5.m0_2? = null

    /** The elapsed time text the ticker builds ("1:02:05"). */
    @JvmField
    val transcriptBuilder = StringBuilder()

    /** When the app last came to the foreground (0: no start recorded); BackgroundTimeCollector adds the time away to the result. */
    @JvmField
    var lastResumeMillis = 0L

    /** The ticker runs while the camera watches the child. */
    val timerActive: Boolean
        get() = cameraOpen

    /** Moves the session to [target] (the 提问 button asks for the child's turn, 31); whether it went there. */
    fun hasState(target: Int): Boolean = changeState(target)

    /** Shows the elapsed time in the status line, or clears it (camera closed). */
    fun updateTimer(show: Boolean) {
        statusText.value = if (show) transcriptBuilder.toString() else ""
    }

    /**
     * Five hours: 5 × 60 × 60 × 1000 = 18,000,000 ms.
     */
    val timeoutMillis = 5 * 60 * 60 * 1000L

    init {
        viewModelScope.launch { collectState(this@AiHomeworkAccompanyViewModel) }
    }

    override fun onTaskChanging(changing: Boolean) {
        super.onTaskChanging(changing)
        onTaskReset()
    }

    override fun isPureVoice(): Boolean = false
    override val breakMode = 0
    override fun canAiSpeakFirst(): Boolean = accompanyPrompt

    override fun getShowStyle(canSplitAnaly: Int): String {
        return "voice_pure"
    }

    override fun onRecordingChanged(prevRecording: Boolean) {
        // Only a change away from recording is forwarded to the base class; a change from not
        // recording is dropped here.
        if (prevRecording) {
            super.onRecordingChanged(true)
        }
    }

    override fun onPlaybackEnded() {
        super.onPlaybackEnded()
        if (cameraOpen) {
            // Cancelling first means each playback end leaves a single ticker job in practiceJob.
            practiceJob?.cancel()
            practiceJob = viewModelScope.launch { countdownTick(this@AiHomeworkAccompanyViewModel) }
        }
    }

    override suspend fun handleRecordInfo(chunk: AudioChunk?, retryCount: Int) {
        super.handleRecordInfo(chunk, retryCount)
        // Once any audio arrives, the AI no longer speaks first.
        if (chunk != null) accompanyPrompt = false
    }

    override fun onCleared() {
        super.onCleared()
        // The result is submitted after the base class has cleared its own state.
        submitResult()
    }

    override fun onClearState() {
        super.onClearState()
        accompanyPrompt = false
    }

    override fun resetSession(rsp: AiPracticeStartRsp) {
        super.resetSession(rsp)
        // The start is stamped 100 ms ahead of now, and take_time is measured from that stamp.
        startTime = System.currentTimeMillis() + 100
        focusStartTime = 0L
        lastSubmitTime = 0L
        accompanyPrompt = true
        practiceJob?.cancel()
        practiceJob = null
        monitorJob?.cancel()
        // Each reset replaces the monitor job, so only the newest session's timeout coroutine is
        // held here.
        monitorJob = viewModelScope.launch { timeout(this@AiHomeworkAccompanyViewModel) }
    }

    override fun onAiSpeakDone(prevState: Int) {
        // Ended states and 99 go to the base handling; an await or speaking state sets waiting and
        // moves to 29; any other state is left unchanged.
        if (!VelroBexStateViewModel.isEndedState(prevState) && prevState != 99) {
            if (VelroBexStateViewModel.isAwaitState(prevState) || VelroBexStateViewModel.isSpeakingState(prevState)) {
                waiting = true
                changeState(29)
            }
        } else {
            super.onAiSpeakDone(prevState)
        }
    }

    override fun onPause() {
        super.onPause()
        // Records 29 as the previous state and stops the ticker; the next playback end relaunches
        // it if the camera is open.
        previousState = 29
        practiceJob?.cancel()
    }

    override fun recordFaceScore(detectedFace: Float) {
        super.recordFaceScore(detectedFace)
        // The threshold defaults to 0.5 when the start response has no face detection setting.
        val face = startRsp.face_detection?.confidence_degree ?: 0.5f
        val faceDetected = detectedFace >= face
        faceScoresWindow.add(if (faceDetected) 100f else 0f)
        val faceAvgScore = faceScoresWindow.let {
            if (it.window.isNotEmpty()) it.sum.div(it.window.size) else 0f
        }

        // Example: window values 100, 0, 0 average 33.3, which counts as focusing; 0, 0, 0, 100
        // average 25, which does not.
        val isFocusing = faceAvgScore >= 30
        focusState.value = isFocusing
        updateFocusTime(isFocusing)
    }

    fun updateFocusTime(isFocusing: Boolean) {
        // Each call while focusing adds the time since the previous call to focus_time, then the
        // clock restarts at now or stops at 0.
        if (focusStartTime > 0) {
            // 专注时间：本次专注时长
            @Suppress("KotlinConstantConditions")
            resultReq.focus_time =
                ((resultReq.focus_time ?: 0L) + System.currentTimeMillis() - focusStartTime)
        }

        if (isFocusing) {
            focusStartTime = System.currentTimeMillis()
        } else {
            focusStartTime = 0L
            focusState.value = false
        }
    }

    override fun applyTakeTime(req: AiPracticeResultReq) {
        super.applyTakeTime(req)
        req.is_completed = true
        // 时长：从开始到完成的时长
        req.take_time = System.currentTimeMillis() - startTime
        // Only sessions of 180,000 ms or more show the dialog.
        if (req.take_time >= 180 * 1000) {
            val id = startRsp.scene_id
            val recordId = startRsp.record_id
            // 格式化为 [时:]分:秒
            val builder = StringBuilder("本次作业时间 ")
            // Example: 3,725,000 ms gives 3725 s, then 62 min 5 s, then 1 h 2 min, so the text
            // ends 1:02:05; 200 s gives 3:20.
            var seconds = req.take_time / 1000
            var minutes: Long
            if (seconds >= 60) {
                minutes = seconds / 60
                seconds %= 60
            } else {
                minutes = 0L
            }
            val hours: Long
            if (minutes >= 60) {
                hours = minutes / 60
                minutes %= 60
            } else {
                hours = 0L
            }
            if (hours > 0) {
                builder.append(hours)
                builder.append(":")
                // Minutes get a leading zero only when hours are shown.
                if (minutes < 10) {
                    builder.append("0")
                }
            }
            builder.append(minutes)
            builder.append(":")
            if (seconds < 10) {
                builder.append("0")
            }
            AppHost.emitEvent(
                PracticeResultDialogInfo(
                    id,
                    recordId,
                    "写作业结束, 辛苦了~",
                    builder.append(seconds).toString() + ""
                )
            )
        }
    }
}
