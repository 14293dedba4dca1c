/*
 * Pairs a req_id with an oss_key, and both are required non-null strings.
 */
package com.selnetix.xiaoyu.data

data class SingleOcrFileUploadReq(
    val req_id: String,
    val oss_key: String
)
