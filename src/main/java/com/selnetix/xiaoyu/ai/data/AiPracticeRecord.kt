/*
 * Holds one saved practice session (record and scene ids, save time and extra parameters) and
 * writes it to a Parcel field by field. Reading it back goes through the shared ParcelCreator, so
 * this write order must match that reader.
 */
package com.selnetix.xiaoyu.ai.data

import android.os.Parcel
import android.os.Parcelable
import com.selnetix.xiaoyu.data.AiPracticeExtraParam
import annotation.Preserve as DataModel
import parcel.ParcelCreator

@DataModel
data class AiPracticeRecord(
    val recordId: String?,
    val sceneId: String?,
    val time: Long?,
    val extraParam: AiPracticeExtraParam?,
): Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AiPracticeRecord> = ParcelCreator(19) as Parcelable.Creator<AiPracticeRecord>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(recordId)
        writeString(sceneId)
        // A leading 0 or 1 tells the reader whether a time follows, so a null time survives the
        // round trip.
        if (time == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(time)
        }
        writeParcelable(extraParam, flags)
    }
}
