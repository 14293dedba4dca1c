/*
 * Carries a record id plus content and extension types, which default to a binary octet stream
 * with a zip extension.
 */
package com.selnetix.xiaoyu.data

data class VoiceSignReq(
    val record_id: String,
    val content_type: String = "application/octet-stream",
    val ext_type: String = "zip"
)
