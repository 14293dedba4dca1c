/*
 * Carries a nullable from/to string pair across Android Parcels: writeToParcel writes it, and
 * CREATOR rebuilds it.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeAsrReplaceWord(
    val from: String?,
    val to: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AiPracticeAsrReplaceWord> {
        override fun createFromParcel(parcel: Parcel): AiPracticeAsrReplaceWord {
            // Reads from, then to, in the order writeToParcel writes them; reordering either side
            // would swap the two fields.
            return AiPracticeAsrReplaceWord(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiPracticeAsrReplaceWord?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero, because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        dest.writeString(to)
    }
}
