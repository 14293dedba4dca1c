/*
 * Pairs a word with a has_learned flag; neither field may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeSyncEnDictItem(
    val word: String,
    val has_learned: Boolean
)
