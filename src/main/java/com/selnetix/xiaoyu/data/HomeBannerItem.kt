/*
 * Carries one banner's scene_name, title, pic and url, any of which may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeBannerItem(
    val scene_name: String?,
    val title: String?,
    val pic: String?,
    val url: String?
)
