package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
复习问题相关
*/
@Parcelize
data class AiPracticeQuestion(val question: String?, val review: String?) : Parcelable
