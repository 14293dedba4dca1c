/*
 * Parcelable pair of URLs, so it can pass through Android bundles; each defaults to empty.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatSignRsp(
    val tts_url: String = "", // 文本转语音地址
    val asr_url: String = "" // 语音转文本地址
): Parcelable
