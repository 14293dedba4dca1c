/*
 * Pairs a grade string with its list of VocabularyCourse; both can be null, so readers must allow
 * for either being absent.
 */
package com.selnetix.xiaoyu.data

data class VocabularyGradeInfo(
    val grade: String?,
    val courses: List<VocabularyCourse>?,
)
