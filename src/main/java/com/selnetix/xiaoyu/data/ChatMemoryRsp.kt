/*
 * Wraps a nullable list of ChatMemoryItem histories along with nullable min and max ref ids.
 */
package com.selnetix.xiaoyu.data

data class ChatMemoryRsp(
    val min_ref_id: String?,
    val max_ref_id: String?,
    val histories: List<ChatMemoryItem>?
)
