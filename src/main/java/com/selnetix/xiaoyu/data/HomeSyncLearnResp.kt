/*
 * Carries lesson progress: learned and total counts, current lesson id, and a lesson list that may
 * be null.
 */
package com.selnetix.xiaoyu.data

data class HomeSyncLearnResp(
    val resouce_cn_volume: String,
    val learned_lesson_count: Int,
    val total_lesson_count: Int,
    val current_lesson_id: String,
    val lessons: List<HomeSyncLesson>?
)
