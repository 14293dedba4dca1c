/*
 * Pairs a scene id with whether that scene is completed.
 */
package com.selnetix.xiaoyu.data

data class HomeSyncScene(
    val scene_id: String,
    val is_completed: Boolean
)
