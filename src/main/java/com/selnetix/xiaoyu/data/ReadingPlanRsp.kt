/*
 * Carries a has_plan flag with a nullable weekly_plan string and nullable weekly_status integers.
 */
package com.selnetix.xiaoyu.data

data class ReadingPlanRsp(
    val has_plan: Boolean,
    val weekly_plan: String?,
    val weekly_status: List<Int>?
)
