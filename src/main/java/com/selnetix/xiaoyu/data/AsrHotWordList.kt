package com.selnetix.xiaoyu.data

import java.util.ArrayList

/**
 * A default instance starts with a fresh empty list, not null.
 */
data class AsrHotWordList(
    val hotwords: ArrayList<AsrHotWordItem> = arrayListOf()
)
