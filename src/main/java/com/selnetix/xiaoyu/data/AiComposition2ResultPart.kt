/*
 * Holds one part of a composition result and converts it to and from a Parcel. It writes two ints,
 * then a string list, then a string, and its Creator reads them back in the same order.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiComposition2ResultPart(
    val part_no: Int,
    val interact_count: Int,
    val contents: List<String>?,
    val content: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiComposition2ResultPart> = Creator()
    }

    class Creator : Parcelable.Creator<AiComposition2ResultPart> {
        override fun createFromParcel(parcel: Parcel): AiComposition2ResultPart {
            // Parts are embedded inline in the parent's parcel, so any order mismatch here also
            // corrupts the parent's remaining fields.
            return AiComposition2ResultPart(
                part_no = parcel.readInt(),
                interact_count = parcel.readInt(),
                contents = parcel.createStringArrayList(),
                content = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiComposition2ResultPart?> = arrayOfNulls(size)
    }

    // The larger of the reported interaction count and the number of stored contents
    fun recordCount(): Int = maxOf(interact_count, contents?.size ?: 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(part_no)
        parcel.writeInt(interact_count)
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(contents)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0
}
