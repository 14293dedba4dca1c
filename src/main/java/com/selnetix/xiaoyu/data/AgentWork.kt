/*
 * Kept data holder for an agent work item: task id, title, avatar, via, scene, completion flag.
 */
package com.selnetix.xiaoyu.data

import androidx.annotation.Keep

@Keep
data class AgentWork(
    val app_task_id: String,
    val title: String,
    val avatar: String,
    val via: String,
    val scene: String,
    val completed: Boolean,
)
