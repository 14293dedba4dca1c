/*
 * Pairs a phrase in comb with its meaning in comb_meaning.
 */
package com.selnetix.xiaoyu.data

data class EnglishWordPhrases(
    val comb: String,
    val comb_meaning: String,
)
