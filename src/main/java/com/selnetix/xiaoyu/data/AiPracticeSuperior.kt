/*
 * Carries a single record_id string and moves it through a Parcel with hand-written Parcelable
 * code.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeSuperior(
    val record_id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(record_id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiPracticeSuperior> {
            override fun createFromParcel(source: Parcel): AiPracticeSuperior {
                // readString is forced non-null, so this throws if the Parcel holds a null at this
                // position.
                return AiPracticeSuperior(
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AiPracticeSuperior?> {
                return arrayOfNulls(size)
            }
        }
    }
}
