/*
 * Holds record_id, oss_key, stage_no, task_no and an ext_type defaulting to wav.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeVoiceSavedReq(
    val record_id: String,
    val oss_key: String,
    val stage_no: Int,
    val task_no: Int,
    val ext_type: String = "wav"
)
