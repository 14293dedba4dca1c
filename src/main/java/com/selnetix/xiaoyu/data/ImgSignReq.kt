/*
 * Same type pair as ImageSignReq, defaulting to JPEG, but without a record_id.
 */
package com.selnetix.xiaoyu.data

data class ImgSignReq(
    val content_type: String = "image/jpeg",
    val ext_type: String = "jpeg"
)
