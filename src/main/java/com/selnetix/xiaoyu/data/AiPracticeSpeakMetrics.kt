/*
 * Groups speech timing fields for one utterance, identified by record_id and speak_id, with a
 * nested AiPracticeSpeakVadMetrics value.
 */
package com.selnetix.xiaoyu.data

/**
 * Every field is required and immutable, with no defaults.
 */
data class AiPracticeSpeakMetrics(
    val record_id: String,
    val speak_id: String,
    val query: String,

    val vad_diff_ms: Long,
    val vad_asr_ms: Long,
    val ftoken_ms: Long,
    val fsentence_ms: Long,
    val tts_launch_ms: Long,
    val vad_tts_total: Long,
    val tts_mode: String,
    val is_custom_vad: Boolean,
    val is_using_ns: Boolean,

    val vad_metric:AiPracticeSpeakVadMetrics
)
