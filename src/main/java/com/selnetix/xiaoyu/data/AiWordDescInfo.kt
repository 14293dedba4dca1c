/*
 * Pairs a word with an optional interpretation and a mutable, nullable is_hint flag, and adds a
 * display string and hand-written Parcelable support.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiWordDescInfo(
    val word: String,
    val interpretation: String?,
    var is_hint: Boolean? = null
) : Parcelable {

    /**
     * Adds a space and the interpretation only when it is non-empty, so "cat" with "animal" gives
     * "cat animal", and with null or "" gives "cat".
     */
    fun display(): String =
        word + if (!interpretation.isNullOrEmpty()) " $interpretation" else ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(interpretation)
        // A presence int comes first, and the 0/1 value is written only when is_hint is non-null.
        // The reader takes the second int only after a non-zero flag, so null and false both come
        // back unchanged.
        dest.writeInt(is_hint?.let { 1 } ?: 0)
        is_hint?.let { dest.writeInt(if (it) { 1 } else { 0 }) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiWordDescInfo> {
            override fun createFromParcel(source: Parcel): AiWordDescInfo {
                return AiWordDescInfo(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<AiWordDescInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
