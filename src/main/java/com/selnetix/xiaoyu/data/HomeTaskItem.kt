/*
 * Holds one task entry; only the last three fields default to null.
 */
package com.selnetix.xiaoyu.data

data class HomeTaskItem(
    val task_id: String,
    val scene_id: String,
    val period: String?,
    val author: String?,
    val expire_ts: Long,
    val record_id: String? = null,
    val record_status: String? = null,
    val subtitle: String? = null
)
