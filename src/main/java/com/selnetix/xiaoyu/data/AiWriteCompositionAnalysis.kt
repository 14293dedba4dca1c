package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The analysis of a composition title (writing_analysis of AiPracticeResultRsp, or a streamed
 * analysis event): its theme, keywords, requirement and structure, up to three points to watch
 * with their details, and the overall and detailed evaluation.
 */
@Parcelize
data class AiWriteCompositionAnalysis(
    val title: String? = null,
    val content: String? = null,
    val keywords: String? = null,
    val requirement: String? = null,
    val structure: String? = null,
    val attention1: String? = null,
    val attention_detail1: String? = null,
    val attention2: String? = null,
    val attention_detail2: String? = null,
    val attention3: String? = null,
    val attention_detail3: String? = null,
    val overall_evaluate: String? = null,
    val detail_evaluate: String? = null,
) : Parcelable
