/*
 * Sentence text paired with the ref_id returned alongside it.
 */
package com.selnetix.xiaoyu.data

data class RandomSentenceRsp(
    val ref_id: String,
    val sentence: String,
)
