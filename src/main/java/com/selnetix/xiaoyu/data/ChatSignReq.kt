/*
 * Pairs a record with a speaker; content and extension types default when omitted.
 */
package com.selnetix.xiaoyu.data

data class ChatSignReq(
    val record_id: String,
    val speaker_id: String, // 发音人ID
    val content_type: String = "application/octet-stream",
    val ext_type: String = "wav",
)
