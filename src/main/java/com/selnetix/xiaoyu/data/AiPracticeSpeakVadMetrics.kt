/*
 * Holds one speaking turn's voice activity data: a voice start value, a VAD start/stop pair, a
 * list of further start/stop pairs and count metrics.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeSpeakVadMetrics(
    val voice_start: Long,
    val vad_start: Long,
    val vad_stop: Long,
    val vad_ss_list: List<AiPracticeSpeakVadTime>,
    val count_metrics: List<AiPracticeSpeakCountMetrics>
)
