/*
 * Root of the nesting: book holds VocabularyGradeInfo entries, each holds VocabularyCourse, and
 * each course holds VocabularyItem; book itself may be null.
 */
package com.selnetix.xiaoyu.data

data class VocabularyResourceRsp(
    val book: List<VocabularyGradeInfo>?,
)
