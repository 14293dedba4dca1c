/*
 * A dictation response for one scene_id, with separate nullable succ_words and miss_words lists.
 */
package com.selnetix.xiaoyu.data

data class AiDictationRecordRsp(
    val scene_id: String,
    val succ_words: List<AiDictationRecordItem>?,
    val miss_words: List<AiDictationRecordItem>?
)
