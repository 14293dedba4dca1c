/*
 * Holds one practice answer's result, tied to the required record_id, together with answer time,
 * whether it was completed, OCR output and optional counters and durations. Every field except
 * record_id is a var, so callers can build the request and then fill fields in. Fields with a null
 * default stay null unless set. Java callers can use the second constructor, which applies the
 * primary constructor's defaults for whichever fields its mask selects.
 */
package com.selnetix.xiaoyu.data

/**
 * Mask bits 1 to 15 are checked; bit 0 is never read. For example, mask 6 sets bits 1 and 2, so
 * take_time becomes 0 and is_completed becomes false even when null was passed, and every other
 * field keeps the passed value. A null record_id throws NullPointerException through !!. A null
 * take_time or is_completed also throws when its bit is clear.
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
) {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        record_id: String?, take_time: Long?, is_completed: Boolean?, result_ocr_oss_raw: String?, result_ocr_oss: String?, result_ocr_words: List<String>?, result_raw_words: List<OcrResultTextRect>?, step_mode: Int?, is_camera_close: Boolean?, interrupt_count: Int?, fast_count: Int?, pause_count: Int?, question_count: Int?, background_time: Long?, focus_time: Long?, question_time: Long?, mask: Int, marker: Any?,
    ) : this(
        record_id!!,
        if (mask and (1 shl 1) != 0) 0 else take_time!!,
        if (mask and (1 shl 2) != 0) false else is_completed!!,
        if (mask and (1 shl 3) != 0) null else result_ocr_oss_raw,
        if (mask and (1 shl 4) != 0) null else result_ocr_oss,
        if (mask and (1 shl 5) != 0) null else result_ocr_words,
        if (mask and (1 shl 6) != 0) null else result_raw_words,
        if (mask and (1 shl 7) != 0) null else step_mode,
        if (mask and (1 shl 8) != 0) null else is_camera_close,
        if (mask and (1 shl 9) != 0) null else interrupt_count,
        if (mask and (1 shl 10) != 0) null else fast_count,
        if (mask and (1 shl 11) != 0) null else pause_count,
        if (mask and (1 shl 12) != 0) null else question_count,
        if (mask and (1 shl 13) != 0) null else background_time,
        if (mask and (1 shl 14) != 0) null else focus_time,
        if (mask and (1 shl 15) != 0) null else question_time,
    )
}
