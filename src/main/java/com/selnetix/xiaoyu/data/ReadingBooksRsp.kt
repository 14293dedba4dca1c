/*
 * Pairs a ref_id with a nullable list of ReadingBook entries, which callers must null-check.
 */
package com.selnetix.xiaoyu.data

data class ReadingBooksRsp(
    val ref_id: String,
    val books: List<ReadingBook>?
)
