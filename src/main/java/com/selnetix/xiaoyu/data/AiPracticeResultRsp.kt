/*
 * Holds one practice record's report and lets it pass between screens as a Parcelable.
 * writeToParcel writes record_id as a string, then every other property in declaration order with
 * writeValue. CREATOR.createFromParcel reads the string back and fills each later constructor
 * argument with one readValue, in that same order. The two sides share no state but must list the
 * properties identically, so adding, removing or reordering a property needs the same change in
 * both the write list and the next() chain, or values land in the wrong fields.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Report of one practice record (api/ai_teacher/practice_result/report): the record's scene, times
 * and counters, the words or pictures it was given, and the per-scene result block that the
 * result screens read. Passed between screens as the "PARAMS_DATA" extra.
 */
data class AiPracticeResultRsp(
    val record_id: String,
    val scene_id: String? = null,
    val title: String? = null,
    val status: String? = null,                   // "waiting" while the report is still generated
    val create_ts: Long = 0,                      // seconds
    val take_time: Long? = null,                  // 作答时长
    val user_chapter: String? = null,
    val lesson_id: String? = null,
    val article_title: String? = null,
    val article_content: String? = null,
    val content: String? = null,
    val input_image_url: String? = null,
    val pictures: List<String>? = null,
    val input_words: List<String>? = null,
    val words: List<AiWordDescInfo>? = null,
    val result_image_url: String? = null,
    val result_ocr_words: List<String>? = null,
    val result_raw_words: List<OcrResultTextRect>? = null,
    val revise_image_url: String? = null,
    val revise_ocr_words: List<String>? = null,
    val revise_raw_words: List<OcrResultTextRect>? = null,
    val is_camera_close: Boolean? = null,
    val interrupt_count: Int? = null,
    val fast_count: Int? = null,
    val pause_count: Int? = null,
    val question_count: Int? = null,
    val background_time: Long? = null,
    val focus_time: Long? = null,
    val question_time: Long? = null,
    val tpl_task_type: String? = null,
    val tpl_result: TplPracticeResult? = null,
    val summary: List<PracticeResultSummaryItem>? = null,
    val article_summary: AiPreviewTextSummary? = null,
    val article_qa_result: ArticleQAResult? = null,
    val article_familiar_result: ArticleFamiliarResult? = null,
    val article_good_frags_result: ArticleGoodFragsResult? = null,
    val article_recite_result: ArticleScoreResult? = null,
    val passage_read_result: ArticleScoreResult? = null,
    val math_applied_problem_result: MathAppliedProblemResult? = null,
    val ai_composition_result: AiComposition2Result? = null,
    val writing_result: AiWriteCompositionResult? = null,
    val writing_analysis: AiWriteCompositionAnalysis? = null,
) : Parcelable {
    // No file descriptors are written, so the contents mask is 0.
    override fun describeContents(): Int = 0

    /**
     * Every field goes through writeValue, so nulls, boxed numbers, lists and nested Parcelables
     * keep their type; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // record_id is non-null, so it alone uses writeString; on reading, a null string becomes
        // an empty one.
        dest.writeString(record_id)
        // This list order is the wire format. For example, create_ts is the fourth value here, so
        // it is read by the fourth next() call, boxed as a Long.
        listOf<Any?>(
            scene_id, title, status, create_ts, take_time, user_chapter, lesson_id, article_title,
            article_content, content, input_image_url, pictures, input_words, words,
            result_image_url, result_ocr_words, result_raw_words, revise_image_url,
            revise_ocr_words, revise_raw_words, is_camera_close, interrupt_count, fast_count,
            pause_count, question_count, background_time, focus_time, question_time,
            tpl_task_type, tpl_result, summary, article_summary, article_qa_result,
            article_familiar_result, article_good_frags_result, article_recite_result,
            passage_read_result, math_applied_problem_result, ai_composition_result,
            writing_result, writing_analysis,
        ).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiPracticeResultRsp> {
            // Covers the generic cast inside next().
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): AiPracticeResultRsp {
                // readValue needs a class loader that can find the nested Parcelable types, such
                // as TplPracticeResult and the list elements.
                val loader = AiPracticeResultRsp::class.java.classLoader
                val recordId = source.readString().orEmpty()
                // Each call consumes exactly one value and casts it to the type inferred from the
                // constructor parameter it fills.
                fun <T> next(): T = source.readValue(loader) as T
                // The fourth value is create_ts; a null there falls back to 0L to match its
                // non-null default.
                return AiPracticeResultRsp(
                    recordId, next(), next(), next(), next<Long?>() ?: 0L, next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(),
                )
            }

            override fun newArray(size: Int): Array<AiPracticeResultRsp?> = arrayOfNulls(size)
        }
    }
}
