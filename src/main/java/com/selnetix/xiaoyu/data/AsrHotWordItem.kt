package com.selnetix.xiaoyu.data

/**
 * When no scale is given, each hot word gets a default weight of 10.
 */
data class AsrHotWordItem(
    val word: String,
    val scale: Float = 10f
) {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        word: String?, scale: Float?, mask: Int, marker: Any?,
    ) : this(
        word!!,
        if (mask and (1 shl 1) != 0) 10f else scale!!,
    )
}
