/*
 * Carries a practice score and optional summary lines between Android components through a
 * hand-written Parcelable implementation.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class TplPracticeResult(
    val score: Int,
    val summary: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes score before summary; createFromParcel reads them back in the same order, and the two
     * orders must stay matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(score)
        dest.writeStringList(summary)
    }

    companion object CREATOR : Parcelable.Creator<TplPracticeResult> {
        override fun createFromParcel(parcel: Parcel) = TplPracticeResult(
            parcel.readInt(),
            parcel.createStringArrayList()
        )
        override fun newArray(size: Int): Array<TplPracticeResult?> = arrayOfNulls(size)
    }
}
