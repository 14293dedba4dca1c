/*
 * Describes one lesson's recitation, word and completion flags, plus scenes that default to null.
 */
package com.selnetix.xiaoyu.data

data class HomeSyncLesson(
    val lesson_id: String,
    val has_recite_paras: Boolean,
    val has_words: Boolean,
    val is_all_done: Boolean,
    val scenes: List<HomeSyncScene>? = null
)
