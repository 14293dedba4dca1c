package com.selnetix.xiaoyu.data

/**
 * 学习周报数据类，包含周报列表与参考ID。
 *
 * @property ref_id 学习周报参考ID
 * @property reports 学习周报项集合
 */
data class LearnWeeklyRsp(
    val ref_id: String?,
    val reports: List<WeeklyReportItem>? = null,
)
