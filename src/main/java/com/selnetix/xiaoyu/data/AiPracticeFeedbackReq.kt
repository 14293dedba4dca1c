/*
 * Request pairing record_id and scene with required predefined strings and optional custom text.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeFeedbackReq(
    val record_id: String,
    val scene: String,
    val predefined: List<String>,
    val custom: String?,
)
