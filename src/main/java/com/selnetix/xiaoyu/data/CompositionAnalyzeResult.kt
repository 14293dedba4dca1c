/*
 * record_id and status are required; content, think_txt and answer_txt may be null.
 */
package com.selnetix.xiaoyu.data

data class CompositionAnalyzeResult(
    val record_id: String,
    val status: String,
    val content: String?,
    val think_txt: String?,
    val answer_txt: String?
)
