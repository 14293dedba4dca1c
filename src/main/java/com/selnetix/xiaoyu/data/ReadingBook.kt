/*
 * Holds one book's reading totals and a nullable list of its ReadingRecord entries.
 */
package com.selnetix.xiaoyu.data

data class ReadingBook(
    val book_id: String,
    val book_title: String?,
    val reading_duration: Long,
    val reading_count: Int,
    val records: List<ReadingRecord>?
)
