/*
 * Holds the fields for creating a task under a scene and period, with optional word, article and
 * step content.
 */
package com.selnetix.xiaoyu.data

/**
 * Only task_id, scene_id, period, author and lesson_id have no defaults, so callers must pass
 * author and lesson_id even when they are null.
 */
data class HomeTaskCreateReq(
    val task_id: String,
    val scene_id: String,
    val period: String,
    val author: String?,
    val user_chapter: String? = null,
    val inputOss: String? = null,
    val input_words: List<String>? = null,
    val article_title: String? = null,
    val article_content: String? = null,
    val words: List<AiWordDescInfo>? = null,
    val title: String? = null,
    val step_mode: Int? = null,
    val lesson_id: String?
)
