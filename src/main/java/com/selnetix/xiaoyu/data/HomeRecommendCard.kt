/*
 * Describes a recommended card whose fields are all required except lesson_id, which may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeRecommendCard(
    val scene_id: String,
    val title: String,
    val subtitle: String,
    val lesson_id: String?
)
