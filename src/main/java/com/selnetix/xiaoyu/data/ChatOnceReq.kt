/*
 * Holds one chat query together with its chat and scene identifiers, all required.
 */
package com.selnetix.xiaoyu.data

data class ChatOnceReq(
    val chat_id: String,
    val scene_id: String,
    val query: String,
)
