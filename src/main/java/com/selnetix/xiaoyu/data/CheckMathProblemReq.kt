/*
 * Pairs a request identifier with the content to check; both are non-null.
 */
package com.selnetix.xiaoyu.data

data class CheckMathProblemReq(
    val req_id: String,
    val content: String,
)
