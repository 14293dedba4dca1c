/*
 * Every field is nullable, so any of them may be missing when read.
 */
package com.selnetix.xiaoyu.data

data class CheckMathProblemRsp(
    val req_id: String?,
    val title: String?,
    val content: String?,
)
