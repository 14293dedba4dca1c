/*
 * A history entry with a required answer string, and with id and ts both nullable.
 */
package com.selnetix.xiaoyu.data

data class ChatMemoryItem(
    val id: String?,
    val answer: String,
    val ts: Long?
)
