/*
 * Holds one weekly report entry: record count, course flag, duration, encouragement text, start
 * and end times, status and report URL.
 */
package com.selnetix.xiaoyu.data

data class WeeklyReportItem(
    val report_id: String,
    val record_count: Int,
    val course_flag: Int,
    val duration: Long,
    val encouragement: String,
    val start_time: String,
    val end_time: String,
    val status: String,
    val report_url: String
)
