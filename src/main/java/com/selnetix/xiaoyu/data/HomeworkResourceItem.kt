/*
 * Pairs a voice_url with a comment; neither field may be null.
 */
package com.selnetix.xiaoyu.data

data class HomeworkResourceItem(
    val voice_url: String,
    val comment: String
)
