/*
 * A single dictation word with its ts value and two optional attributes.
 */
package com.selnetix.xiaoyu.data

data class AiDictationRecordItem(
    val word: String,
    val ts: Long,
    val attr1: String?,
    val attr2: String?
)
