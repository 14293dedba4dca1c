/*
 * Pairs a record id with a list of reason strings; it is not Parcelable.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeDeleteReq(
    val record_id: String,
    val reasons: List<String>,
)
