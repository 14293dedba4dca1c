/*
 * Describes one textbook volume by its grade and volume details, with optional lists of
 * TextbookContentItem entries and EnglishBookContentItem units.
 */
package com.selnetix.xiaoyu.data

data class TextbookItem(
    val uniq_id: String?,
    val cover_url: String?,
    val small_cover: String?,
    val grade: String?,
    val grade_no: Int,
    val version: String?,
    val volume: String?,
    val volume_no: Int,
    val grade_type: Int,
    val items: List<TextbookContentItem>?,
    val units: List<EnglishBookContentItem>?
)
