/*
 * Holds scene details for a practice task and writes them to a Parcel: five strings, then
 * eval_threshold and is_tpl, each behind a 0/1 presence int. CREATOR reads the same sequence back
 * and requires scene_id to be non-null.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeCommonTaskSceneInfo(
    val scene_id: String,
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val min_version: String?,
    val eval_threshold: Int?,
    val is_tpl: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(scene_id)
        writeString(title)
        writeString(subtitle)
        writeString(icon)
        writeString(min_version)
        if (eval_threshold == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(eval_threshold)
        }
        if (is_tpl == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int, so true is written as the pair 1, 1 and false as 1,
            // 0.
            writeInt(if (is_tpl) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiPracticeCommonTaskSceneInfo> {
            // Any nonzero int read after the is_tpl flag becomes true, which matches the 1 or 0
            // that writeToParcel stores.
            override fun createFromParcel(`in`: Parcel) = AiPracticeCommonTaskSceneInfo(
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<AiPracticeCommonTaskSceneInfo>(size)
        }
    }
}
