/*
 * Request body with a required resouce_en_volume string; unit_id and grade_type are nullable and
 * may be sent as null.
 */
package com.selnetix.xiaoyu.data

data class UpdateEnglishTextbookReq(
    val resouce_en_volume: String,
    val unit_id: String?,
    val grade_type: Int?,
)
