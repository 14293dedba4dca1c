/*
 * Leaf of the vocabulary nesting: a vocabulary string and its explain text, either of which can be
 * null.
 */
package com.selnetix.xiaoyu.data

data class VocabularyItem(
    val vocabulary: String?,
    val explain: String?,
)
