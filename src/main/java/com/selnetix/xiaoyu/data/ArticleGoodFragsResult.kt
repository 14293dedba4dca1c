/*
 * Passes two nullable string lists through a Parcel. The words list is written first and the
 * sentences list second, and CREATOR reads them back in that same order.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class ArticleGoodFragsResult(
    val words: List<String>?,
    val sentences: List<String>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(words)
        dest.writeStringList(sentences)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleGoodFragsResult> {
        override fun createFromParcel(parcel: Parcel): ArticleGoodFragsResult {
            // createStringArrayList returns null for a list written as null, so either field can
            // stay null. Swapping these two reads would swap the lists.
            return ArticleGoodFragsResult(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ArticleGoodFragsResult?> {
            return arrayOfNulls(size)
        }
    }
}
