/*
 * Collects the timestamps of one spoken exchange in mutable process-wide fields that other code
 * writes as events arrive. flush turns them into one metrics object and posts the upload on a
 * background coroutine. It computes every duration with span, so unset or out-of-order times count
 * as 0. None of the fields is synchronized.
 */
package app.practice.upload

import com.selnetix.xiaoyu.data.AiPracticeSpeakCountMetrics
import com.selnetix.xiaoyu.data.AiPracticeSpeakMetrics
import com.selnetix.xiaoyu.data.AiPracticeSpeakVadMetrics
import com.selnetix.xiaoyu.data.AiPracticeSpeakVadTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Timings of the current spoken exchange of an AI practice (audio, ASR, first streamed token, TTS
 * start), reset for each speak id; [flush] reports them once to the server as speak metrics.
 */
object RecordSession {
    @JvmField var recordId: String? = null
    /**
     * Sent as tts_mode.
     */
    @JvmField var mode: String = "stream"
    /**
     * Sent as is_custom_vad.
     */
    @JvmField var vadEnabled: Boolean = false
    /** Set for each new speak id; cleared by the one flush of that exchange. */
    @JvmField var needFlush: Boolean = false
    @JvmField var currentSpeakId: String = ""
    @JvmField var currentQuery: String = ""
    /** When the user's turn was sent as a chat request. */
    @JvmField var speakStartMs: Long = 0L
    /** Voice start of the turn not yet sent; it opens the next [vadTimes] entry. */
    @JvmField var pendingVadMs: Long = 0L
    /**
     * The VAD start and stop pairs of the exchange; the last pair supplies the summary fields in
     * flush.
     */
    @JvmField val vadTimes: MutableList<AiPracticeSpeakVadTime> = ArrayList()
    /**
     * Sent unchanged as count_metrics.
     */
    @JvmField val pendingEvents: MutableList<AiPracticeSpeakCountMetrics> = ArrayList()
    /** First audio frame of the exchange (0 = none yet). */
    @JvmField var firstAudioMillis: Long = 0L
    @JvmField var firstResultMillis: Long = 0L
    @JvmField var lastResultMillis: Long = 0L
    /** First streamed answer event. */
    @JvmField var firstEventAt: Long = 0L
    /** First text the TTS engine accepted. */
    @JvmField var startTimeMillis: Long = 0L
    /** A recording waits for the first audio frame when set. */
    @JvmField var startPending: Boolean = false
    /** When the waiting recording started. */
    @JvmField var recordStartMs: Long = 0L

    /** Starts the recording that waited for audio: from now on its time counts as the voice start. */
    @JvmStatic
    fun startRecording() {
        // Overwrites any earlier start. flush prefers this time over firstAudioMillis whenever it
        // is positive.
        recordStartMs = System.currentTimeMillis()
    }

    /**
     * Sends the timings of the current exchange as speak metrics, in the background; an exchange
     * without a record or speak id, or never sent, is not reported.
     */
    @JvmStatic
    fun flush() {
        val record = recordId
        if (record.isNullOrEmpty() || currentSpeakId.isEmpty() || speakStartMs <= 0L) return
        // Only the last VAD pair counts for the summary. With no pairs, the start is 0, so
        // vad_diff_ms is 0, and the stop falls back to speakStartMs, so vad_tts_total is measured
        // from sending.
        val lastVad = vadTimes.lastOrNull()
        val vadStart = lastVad?.vad_start ?: 0L
        val vadStop = lastVad?.vad_stop ?: speakStartMs
        // For example, speakStartMs 1000, firstEventAt 1400 and startTimeMillis 1900 give
        // ftoken_ms 400, fsentence_ms 500 and tts_launch_ms 900. If no event arrived, so that
        // firstEventAt is 0, both ftoken_ms and fsentence_ms become 0 while tts_launch_ms stays
        // 900. The lists are copied, so later changes to them do not alter the metrics being sent.
        val metrics = AiPracticeSpeakMetrics(
            record_id = record,
            speak_id = currentSpeakId,
            query = currentQuery,
            vad_diff_ms = span(vadStart, vadStop),
            vad_asr_ms = span(firstResultMillis, lastResultMillis),
            ftoken_ms = span(speakStartMs, firstEventAt),
            fsentence_ms = span(firstEventAt, startTimeMillis),
            tts_launch_ms = span(speakStartMs, startTimeMillis),
            vad_tts_total = span(vadStop, startTimeMillis),
            tts_mode = mode,
            is_custom_vad = vadEnabled,
            is_using_ns = false,
            vad_metric = AiPracticeSpeakVadMetrics(
                voice_start = if (recordStartMs > 0L) recordStartMs else firstAudioMillis,
                vad_start = vadStart,
                vad_stop = vadStop,
                vad_ss_list = ArrayList(vadTimes),
                count_metrics = ArrayList(pendingEvents),
            ),
        )
        // The upload runs on IO in GlobalScope, so it is tied to no screen and is not cancelled
        // with one. flush changes no field, so repeated calls send the same values again.
        GlobalScope.launch(Dispatchers.IO) {
            SpeakMetricsRunner(metrics).run()
        }
    }

    /** end - start when both are set and in order, else 0. */
    private fun span(start: Long, end: Long): Long = if (start > 0L && end >= start) end - start else 0L
}
