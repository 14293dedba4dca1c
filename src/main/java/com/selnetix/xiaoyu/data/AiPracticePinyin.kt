/*
 * Parcelable pairing of hans text with its pinyin string, both non-null.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiPracticePinyin(val hans: String, val pinyin: String) : Parcelable
