package com.selnetix.xiaoyu.data

/**
 * Request body for one practice chat turn; the eval and display fields are mutable so they can be
 * set after construction.
 */
data class AiPracticeChatReq(
    val record_id: String,
    val stage_no: Int,
    val task_no: Int,
    val query: String?,
    val speak_id: String,
    val chat_index: Int,


    val is_auto_req: Boolean? = null,

    var eval_word: String? = null,

    var eval_valid: Boolean? = null,

    var eval_continue_sentence: String? = null,

    var eval_score: Float? = null,

    var eval_sentence: String? = null,

    var show_style: String? = null,

    var is_correct: Boolean? = null,

    var pictures: List<String>? = null,

    var is_dummy: Boolean = false,

    )
