/*
 * One course inside a VocabularyGradeInfo, holding unit, name, index, content and a list of
 * VocabularyItem; every field can be null.
 */
package com.selnetix.xiaoyu.data

data class VocabularyCourse(
    val unit: String?,
    val name: String?,
    val index: Int?,
    val content: String?,
    val vocabularies: List<VocabularyItem>?,
)
