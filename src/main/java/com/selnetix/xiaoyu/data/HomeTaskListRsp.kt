/*
 * Wraps a list of HomeTaskItem entries; the list itself may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeTaskListRsp(
    val tasks: List<HomeTaskItem>?
)
