/*
 * Holds per-scene practice counts; isEnglish matches one fixed scene id; position starts at -1.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeStatisticItem constructor(
    val scene_id: String,
    val total_count: Int,
    val succ_count: Int,
    val miss_count: Int
) {
    var position: Int = -1

    fun isEnglish() = "ai_teacher_english" == scene_id
}
