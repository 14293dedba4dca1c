/*
 * Holds one homework record with string dates; only words may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeworkDetail(
    val type: String,
    val id: String,
    val title: String,
    val start_date: String,
    val end_date: String,
    val words: List<String>?,
    val completed: Boolean
)
