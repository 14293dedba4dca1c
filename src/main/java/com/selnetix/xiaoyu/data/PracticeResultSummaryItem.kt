/*
 * Hand-written Parcelable holding a nullable title and content.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class PracticeResultSummaryItem(
    val title: String?,
    val content: String?
) : Parcelable {
    /**
     * Order matters: createFromParcel reads title then content, matching this write order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeResultSummaryItem> =
            object : Parcelable.Creator<PracticeResultSummaryItem> {
                override fun createFromParcel(parcel: Parcel): PracticeResultSummaryItem {
                    return PracticeResultSummaryItem(parcel.readString(), parcel.readString())
                }

                // Returns an array of nulls, sized for the framework to fill.
                override fun newArray(size: Int): Array<PracticeResultSummaryItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
