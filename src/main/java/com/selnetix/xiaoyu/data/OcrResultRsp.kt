/*
 * Parcelable OCR result in which every field may be null.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OcrResultRsp(
    val words: List<OcrResultTextRect>? = null,
    val questions: List<OcrResultTextRect>? = null,
    val title: String? = null,
    val content: String? = null,
    val composition: CompositionOcrScanRsp? = null,
): Parcelable {
    /**
     * True when words, title and content are all null or empty; questions and composition are not
     * checked.
     */
    val isEmpty: Boolean
        get() = words.isNullOrEmpty() && title.isNullOrEmpty() && content.isNullOrEmpty()
}
