package com.selnetix.xiaoyu.data

import java.util.ArrayList

/**
 * A default instance starts with a fresh empty list, not null.
 */
data class AsrHotWordList(
    val hotwords: ArrayList<AsrHotWordItem> = arrayListOf()
) {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        hotwords: ArrayList<AsrHotWordItem>?, mask: Int, marker: Any?,
    ) : this(
        if (mask and (1 shl 0) != 0) arrayListOf() else hotwords!!,
    )
}
