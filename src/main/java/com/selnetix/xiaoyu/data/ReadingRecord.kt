/*
 * Holds one record's record_id, reading_time and achieve_txt, all as non-null strings.
 */
package com.selnetix.xiaoyu.data

data class ReadingRecord(
    val record_id: String,
    val reading_time: String,
    val achieve_txt: String
)
