/*
 * Parcelable through @Parcelize, so instances can be put into Bundles or Intents; both fields have
 * defaults.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileSignRsp(
    val oss_key: String = "",
    val url: String = "",
) : Parcelable
