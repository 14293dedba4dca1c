/*
 * Request body naming one book by its id.
 */
package com.selnetix.xiaoyu.data

data class DeleteReLearnBookReq(
    val book_id: String,
)
