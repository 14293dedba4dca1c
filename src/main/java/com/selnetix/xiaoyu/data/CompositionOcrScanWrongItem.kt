/*
 * Parcelable wrong-character item with optional text, an optional list of float arrays and an
 * optional page index. Each nullable non-string field is written as a 0/1 presence flag followed
 * by its value. The parcel constructor reads them back in the same order.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class CompositionOcrScanWrongItem(
    val text: String?,
    var polygons: List<FloatArray>? = null,
    var page_index: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // List elements are non-null FloatArrays, so each array read back is expected to
                // be non-null.
                List(parcel.readInt()) { parcel.createFloatArray()!! }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        polygons.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                with(it) {
                    dest.writeInt(size)
                    forEach { element -> dest.writeFloatArray(element) }
                }
            }
        }
        // For example, page_index 3 writes the ints 1 then 3, while null writes only 0. The reader
        // therefore consumes a value int only after a 1.
        page_index.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompositionOcrScanWrongItem> {
            override fun createFromParcel(dest: Parcel) = CompositionOcrScanWrongItem(dest)
            override fun newArray(size: Int) = arrayOfNulls<CompositionOcrScanWrongItem?>(size)
        }
    }
}
