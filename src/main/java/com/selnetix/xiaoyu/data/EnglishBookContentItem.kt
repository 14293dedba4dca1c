/*
 * Book unit entry holding sentences and words. getId returns an empty string when uniq_id is null.
 */
package com.selnetix.xiaoyu.data

import listener.Identifiable

data class EnglishBookContentItem(
    val uniq_id: String? = null,
    val unit_name: String? = null,
    val sentences: List<String>? = null,
    val words: List<EnglishWordInfo>? = null
) : Identifiable {
    override fun getId(): String = uniq_id.orEmpty()
}
