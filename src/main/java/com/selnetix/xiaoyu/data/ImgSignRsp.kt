/*
 * Holds three string fields, cdn_url, oss_key and url, each with a default value.
 */
package com.selnetix.xiaoyu.data

data class ImgSignRsp(
    val cdn_url: String = "",
    val oss_key: String = "",
    val url: String = ""
)
