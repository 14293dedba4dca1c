/*
 * Describes one home card: scene_id and title are required, and every other field may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeCardItem(
    val scene_id: String,
    val title: String,
    val icon: String?,
    val subtitle: String?,
    val color: String?,
    val min_version: String?,
    val ex_str1: String?
)
