/*
 * Holds only the task_id of the task to delete.
 */
package com.selnetix.xiaoyu.data

data class HomeTaskDeleteReq(
    val task_id: String
)
