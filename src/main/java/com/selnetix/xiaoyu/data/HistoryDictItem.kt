/*
 * Holds a word, its explanation and ts; select is the only mutable field and defaults to false.
 */
package com.selnetix.xiaoyu.data

data class HistoryDictItem(
    val word: String,
    val ts: Long,
    val explanation: String,
    var select: Boolean = false
)
