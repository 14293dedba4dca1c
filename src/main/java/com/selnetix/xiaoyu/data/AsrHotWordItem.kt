package com.selnetix.xiaoyu.data

/**
 * When no scale is given, each hot word gets a default weight of 10.
 */
data class AsrHotWordItem(
    val word: String,
    val scale: Float = 10f
)
