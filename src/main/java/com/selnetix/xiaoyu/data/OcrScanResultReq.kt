/*
 * Carries an OSS key together with a record ID and scene ID.
 */
package com.selnetix.xiaoyu.data

data class OcrScanResultReq(
    val oss_key: String,
    val record_id: String,
    val scene_id: String
)
