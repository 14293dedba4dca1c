/*
 * Pairs a chat_id with the content text of a greeting.
 */
package com.selnetix.xiaoyu.data

data class GreetingRsp(
    val chat_id: String,
    val content: String,
)
