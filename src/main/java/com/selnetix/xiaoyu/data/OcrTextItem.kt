package com.selnetix.xiaoyu.data

// OCR 文本结果数据类
data class OcrTextItem(
    val text: String,
    val polygons: List<FloatArray> // 多边形坐标点
)
