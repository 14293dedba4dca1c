/*
 * Passes two nullable strings between Android components through a Parcel. writeToParcel writes
 * them and CREATOR.createFromParcel reads them back, and both must use the same field order.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class ArticleFamiliarResult(
    val paragraph_about: String?,
    val words_about: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paragraph_about)
        dest.writeString(words_about)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleFamiliarResult> {
        override fun createFromParcel(parcel: Parcel): ArticleFamiliarResult {
            // Fields are read back in the order they were written. A null written by writeString
            // is read back as null.
            return ArticleFamiliarResult(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArticleFamiliarResult?> {
            return arrayOfNulls(size)
        }
    }
}
