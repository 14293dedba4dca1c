/*
 * Carries a record_id plus content and extension types that default to JPEG.
 */
package com.selnetix.xiaoyu.data

data class ImageSignReq(
    val record_id: String,
    val content_type: String = "image/jpeg",
    val ext_type: String = "jpeg"
)
