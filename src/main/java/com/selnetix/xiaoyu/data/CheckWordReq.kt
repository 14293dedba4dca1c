/*
 * Wraps a single non-null word to check, with no other fields.
 */
package com.selnetix.xiaoyu.data

data class CheckWordReq(
    val check_word: String
)
