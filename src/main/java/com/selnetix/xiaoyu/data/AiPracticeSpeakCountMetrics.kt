/*
 * Carries a pair of Long values, count_start and count_end.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeSpeakCountMetrics(
    val count_start: Long,
    val count_end: Long
)
