/*
 * Request body whose defaults describe JPEG content when it is built with no arguments.
 */
package com.selnetix.xiaoyu.data

data class FileSignReq(
    val content_type: String = "image/jpeg",
    val ext_type: String = "jpeg",
)
