package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model essay of a composition practice result: its general idea and its opening, middle and
 * closing paragraphs (writing_result of AiPracticeResultRsp).
 */
@Parcelize
data class AiWriteCompositionResult(
    val description: String? = null,
    val start_para: String? = null,
    val middle_para: String? = null,
    val end_para: String? = null,
) : Parcelable
