package com.selnetix.xiaoyu.data

// OCR 识别请求数据类
data class OcrScanUploadReq(
    val oss_key: String, // OSS存储路径
    val scene_id: String // 场景ID
)
