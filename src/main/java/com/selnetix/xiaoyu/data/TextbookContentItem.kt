/*
 * Holds one entry of a textbook's contents, such as a lesson with its text, vocabulary and pinyin
 * lists. Every field has a default, so any of them may be missing when the entry is built. It
 * implements Identifiable by returning uniq_id as its id.
 */
package com.selnetix.xiaoyu.data

import listener.Identifiable

data class TextbookContentItem(
    val uniq_id: String? = null,
    val unit_name: String? = null,
    val article_type: String? = null,
    val title: String? = null,
    val seq: Int = 0,
    val sub_req: Int = 0,
    val author: String? = null,
    val dynasty: String? = null,
    val min_version: String? = null,
    val note: String? = null,
    val content: String? = null,
    val questions: List<String>? = null,
    val words: List<String>? = null,
    val characters: List<String>? = null,
    val writing_chart: List<String>? = null,
    val words_pinyin: List<String>? = null,
    val characters_pinyin: List<String>? = null,
    val writing_chart_pinyin: List<String>? = null,
    val recite_paragraphs: List<String>? = null,
    val pagination: Int = 0
) : Identifiable {
    /**
     * A null uniq_id yields an empty string, so the id is never null.
     */
    override fun getId(): String = uniq_id ?: ""
}
