/*
 * Response whose fields are all nullable, so has_answer may be null, not just false.
 */
package com.selnetix.xiaoyu.data

data class AiPracticeMathAnswerRsp(val has_answer: Boolean?, val title: String?, val answer: String?)
