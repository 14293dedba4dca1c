/*
 * Request body with a required resouce_cn_volume string; lesson_id and grade_type are nullable and
 * may be sent as null.
 */
package com.selnetix.xiaoyu.data

data class UpdateChineseTextbookReq(
    val resouce_cn_volume: String,
    val lesson_id: String?,
    val grade_type: Int?,
)
