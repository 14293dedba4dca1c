/*
 * Holds one meaning of an English word together with an example sentence.
 */
package com.selnetix.xiaoyu.data

data class EnglishWordMeaning(
    val meaning: String,
    val sentence: String,
)
