/*
 * Holds a single explanation string for an English word.
 */
package com.selnetix.xiaoyu.data

data class EnglishWordExplain(
    val discribe_in_en: String//应该是英文的讲解
)
