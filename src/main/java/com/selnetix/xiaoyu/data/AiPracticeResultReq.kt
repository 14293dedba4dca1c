package com.selnetix.xiaoyu.data

/**
 * Only record_id must be supplied; take_time and is_completed default to 0 and false, and every
 * other field may stay null. Property names are snake_case, so they serialize under these exact
 * keys with no renaming annotations.
 */
data class AiPracticeResultReq(
    val record_id: String,                        // 答题记录ID（必传）
    var take_time: Long = 0,                      // 作答时长
    var is_completed: Boolean = false,            // 是否完成答题
    var result_ocr_oss_raw: String? = null,       // 原始答题结果OSS链接（选填）
    var result_ocr_oss: String? = null,           // 优化后答题结果OSS链接（选填）
    var result_ocr_words: List<String>? = null,   // OCR文字内容（选填）
    var result_raw_words: List<OcrResultTextRect>? = null, // OCR结果矩形框（选填）

    var step_mode: Int? = null,                   // 分段模式阶段标识
    var is_camera_close: Boolean? = null,         // 是否关闭摄像头
    var interrupt_count: Int? = null,             // 中断次数
    var fast_count: Int? = null,                  // 过快作答次数
    var pause_count: Int? = null,                 // 暂停次数
    var question_count: Int? = null,              // 问题次数
    var background_time: Long? = null,            // 后台时长
    var focus_time: Long? = null,                 // 专注时长
    var question_time: Long? = null               // 做题时长
)
