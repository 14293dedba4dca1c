/*
 * Request body of request id, scene id and word; FenmeNiaRsp has matching req_id and word fields.
 */
package com.selnetix.xiaoyu.data

data class FenmeNiaReq(
    val req_id: String,
    val scene_id: String,
    val word: String,
)
