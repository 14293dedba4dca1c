/*
 * Request body with a record id, its practice words and the round's wrong words.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeRefactorResultReq(
    val record_id: String,
    val words: List<String>,// 练习词
    val wrong_words: List<String>,// 本轮错误词
)
