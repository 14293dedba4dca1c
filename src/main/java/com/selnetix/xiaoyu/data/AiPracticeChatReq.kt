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

    ) {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        record_id: String?, stage_no: Int?, task_no: Int?, query: String?, speak_id: String?, chat_index: Int?, is_auto_req: Boolean?, eval_word: String?, eval_valid: Boolean?, eval_continue_sentence: String?, eval_score: Float?, eval_sentence: String?, show_style: String?, is_correct: Boolean?, pictures: List<String>?, is_dummy: Boolean?, mask: Int, marker: Any?,
    ) : this(
        record_id!!,
        stage_no!!,
        task_no!!,
        query,
        speak_id!!,
        chat_index!!,
        if (mask and (1 shl 6) != 0) null else is_auto_req,
        if (mask and (1 shl 7) != 0) null else eval_word,
        if (mask and (1 shl 8) != 0) null else eval_valid,
        if (mask and (1 shl 9) != 0) null else eval_continue_sentence,
        if (mask and (1 shl 10) != 0) null else eval_score,
        if (mask and (1 shl 11) != 0) null else eval_sentence,
        if (mask and (1 shl 12) != 0) null else show_style,
        if (mask and (1 shl 13) != 0) null else is_correct,
        if (mask and (1 shl 14) != 0) null else pictures,
        if (mask and (1 shl 15) != 0) false else is_dummy!!,
    )

    /** Set on the turn sent after a read sentence (AiReadTextViewModel). */
    var continue_count: Int? = null
}
