/*
 * Passes a total score and an optional list of per-passage integer scores through a Parcel. The
 * list is written by hand as a presence flag, a size and then each value. createFromParcel reads
 * these back in the same steps.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class ArticleScoreResult(
    val total_scores: Int,
    val passage_scores: List<Int>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total_scores)
        // A presence flag (0 = null, 1 = present), then the size and the values
        if (passage_scores == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passage_scores.size)
            for (score in passage_scores) {
                dest.writeInt(score)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleScoreResult> {
        override fun createFromParcel(parcel: Parcel): ArticleScoreResult {
            val totalScores = parcel.readInt()
            // A flag of zero means the list was null. Any other flag means a size follows, then
            // that many ints.
            val passageScores: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                var index = 0
                // For example, flag 1, size 3 and values 7, 8 and 9 give [7, 8, 9]. A size of 0
                // gives an empty list.
                while (index != size) {
                    list.add(parcel.readInt())
                    index++
                }
                list
            }
            return ArticleScoreResult(totalScores, passageScores)
        }

        override fun newArray(size: Int): Array<ArticleScoreResult?> {
            return arrayOfNulls(size)
        }
    }
}
