/*
 * Parcelable result holding a record id plus optional lists of result strings, pictures and
 * wrong-character items. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them: id, results, pictures, then the chars block.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class CompositionOcrScanRsp(
    val record_id: String,//作文记录的id
    var results: List<String>? = null,
    var pictures: List<String>? = null,
    var chars: List<CompositionOcrScanWrongItem>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt().let {
            // A leading 0 flag means chars was null. Otherwise a count follows, then that many
            // items. This way an empty list reads back as empty rather than null.
            if (it == 0) {
                null
            } else {
                List(parcel.readInt()) { CompositionOcrScanWrongItem.CREATOR.createFromParcel(parcel) }
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(record_id)
        dest.writeStringList(results)
        dest.writeStringList(pictures)
        chars.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompositionOcrScanRsp> {
            override fun createFromParcel(dest: Parcel) = CompositionOcrScanRsp(dest)
            override fun newArray(size: Int) = arrayOfNulls<CompositionOcrScanRsp?>(size)
        }
    }
}
