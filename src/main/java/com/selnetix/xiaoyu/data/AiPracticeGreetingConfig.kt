package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
问候信息相关
*/
@Parcelize
data class AiPracticeGreetingConfig(val title: String?, val content: String?) : Parcelable
