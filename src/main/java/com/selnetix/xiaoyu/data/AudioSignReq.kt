/*
 * Groups a record id with stage and task numbers, and defaults the content and extension types to
 * WAV.
 */
package com.selnetix.xiaoyu.data

data class AudioSignReq(
    val record_id: String,
    val stage_no: Int,
    val task_no: Int,
    val content_type: String = "audio/wav",
    val ext_type: String = "wav"
)
