/*
 * Parcelable value of the end-of-practice sheet, written as four strings in a fixed order and read
 * back in the same order by CREATOR.
 */
package com.selnetix.xiaoyu.utils.data

import android.os.Parcel
import android.os.Parcelable

/**
 * What the end-of-practice sheet shows: the finished record (scene and record id, for the "view
 * record" button) and the title and content lines.
 */
data class PracticeResultDialogInfo(
    @JvmField val sceneId: String,
    @JvmField val recordId: String,
    @JvmField val title: String?,
    @JvmField val content: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneId)
        dest.writeString(recordId)
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PracticeResultDialogInfo> {
            // Reads must follow the order of writeToParcel. A null sceneId or recordId in the
            // parcel comes back as an empty string, since those properties are non-null; title and
            // content keep null.
            override fun createFromParcel(source: Parcel) = PracticeResultDialogInfo(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<PracticeResultDialogInfo?> = arrayOfNulls(size)
        }
    }
}
