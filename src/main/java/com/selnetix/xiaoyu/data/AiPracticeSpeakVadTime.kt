/*
 * Holds one start/stop pair, used as an element of the list in AiPracticeSpeakVadMetrics.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeSpeakVadTime(
    val vad_start: Long,
    val vad_stop: Long
)
