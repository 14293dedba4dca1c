/*
 * Pairs a word with an optional interpretation and a mutable optional pic string. All three pass
 * through a Parcel in a fixed order that createFromParcel reads back identically.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiWordExtraInfo(
    val word: String,
    val interpretation: String?,
    var pic: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(interpretation)
        dest.writeString(pic)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiWordExtraInfo> {
            override fun createFromParcel(source: Parcel): AiWordExtraInfo {
                return AiWordExtraInfo(
                    source.readString()!!,
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<AiWordExtraInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
