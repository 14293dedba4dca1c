/*
 * Holds an English example sentence alongside its meaning, both as plain strings.
 */
package com.selnetix.xiaoyu.data

data class EnglishWordSentence(
    val en_sentence: String,
    val sentence_meaning: String,
)
