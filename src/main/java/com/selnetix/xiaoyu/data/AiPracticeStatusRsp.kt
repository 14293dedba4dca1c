/*
 * Plain value type that groups a record id, a conversation id and a query.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeStatusRsp(
    val record_id: String,
    val conversation_id: String,
    val query: String,
)
