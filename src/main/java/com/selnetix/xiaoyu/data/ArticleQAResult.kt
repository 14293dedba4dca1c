/*
 * Passes an integer score and a nullable list of strings through a Parcel. The score is written
 * first, so it must also be read first.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class ArticleQAResult(
    val score: Int,
    val contents: List<String>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
        dest.writeStringList(contents)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleQAResult> {
        override fun createFromParcel(parcel: Parcel): ArticleQAResult {
            // The int is read before the list to match writeToParcel. A list written as null is
            // read back as null.
            return ArticleQAResult(
                parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ArticleQAResult?> {
            return arrayOfNulls(size)
        }
    }
}
