/*
 * Holds a chat reply; answer is nullable, so callers must handle its absence.
 */
package com.selnetix.xiaoyu.data

data class ChatOnceRsp(
    val chat_id: String,
    val scene_id: String,
    val answer: String?,
)
