/*
 * Holds the number of homework tasks for today and how many are completed.
 */
package com.selnetix.xiaoyu.data

data class TodayHomeworkRsp(
    val homework_count: Int,
    val homework_count_completed: Int
)
