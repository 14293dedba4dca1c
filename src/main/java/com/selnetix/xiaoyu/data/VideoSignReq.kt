/*
 * Request body for one record_id; content_type and ext_type fall back to "video/mp4" and "mp4"
 * when omitted.
 */
package com.selnetix.xiaoyu.data

data class VideoSignReq(
    val record_id: String,
    val content_type: String = "video/mp4",
    val ext_type: String = "mp4",
)
