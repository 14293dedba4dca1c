/*
 * Plain request value that holds the single resouce_cn_volume string.
 */
package com.selnetix.xiaoyu.data

data class UpdateTextbookReq(
    val resouce_cn_volume: String,
)
