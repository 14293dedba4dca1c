/*
 * Pairs an origin string with its pinyins, which may be null.
 */
package com.selnetix.xiaoyu.data

data class PinyinItem(
    val origin: String,
    val is_han: Boolean,
    val pinyins: List<String>?
)
