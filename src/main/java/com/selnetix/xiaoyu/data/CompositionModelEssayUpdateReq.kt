/*
 * Request body carrying a record id and its new content text.
 */
package com.selnetix.xiaoyu.data

data class CompositionModelEssayUpdateReq(
    val record_id: String,
    val content: String,
)
