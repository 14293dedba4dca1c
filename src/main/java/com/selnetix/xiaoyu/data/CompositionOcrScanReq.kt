/*
 * Request carrying a record id, an optional title and grade number, and a list of picture strings.
 */
package com.selnetix.xiaoyu.data

data class CompositionOcrScanReq(
    val record_id: String,//作文记录的id
    val title: String?,
    val grade_no: Int?,
    val pictures: List<String>,
)
