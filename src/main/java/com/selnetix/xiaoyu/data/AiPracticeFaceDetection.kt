/*
 * Holds face-detection settings with defaults and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: is_open is
 * a bare 0/1 int, each nullable number gets a 0/1 presence flag before its value, and miss_txt
 * goes last as a string. A null written to the parcel comes back as null, not as the declared
 * default, because the constructor passes that null explicitly.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeFaceDetection(
    val is_open: Boolean = false,//是否开启人脸识别
    // 检测帧率 默认3
    val frame_rate: Float? = 3f,
    // 检测时长 默认180
    val check_frame_count:Int? = 180,
    // 人脸信心度，0~1 默认 0.5
    val confidence_degree: Float? = 0.5f,
    // 检测阈值 默认 90%
    val miss_threshold: Float? = 90f,
    // 未检测到人提示消息
    val miss_txt: String ? = null
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readFloat() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // is_open cannot be null, so no presence flag is written, and the reader treats any
        // non-zero int as true.
        parcel.writeInt(if (is_open) 1 else 0)
        // With the default of 3, this writes 1 followed by 3.0f, while a null frame_rate writes
        // only 0.
        frame_rate?.let{ it ->
            parcel.writeInt(1)
            parcel.writeFloat(it)
        }?:parcel.writeInt(0)
        check_frame_count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
        confidence_degree?.let{
            parcel.writeInt(1)
            parcel.writeFloat(it)
        }?:parcel.writeInt(0)
        miss_threshold?.let{
            parcel.writeInt(1)
            parcel.writeFloat(it)
        }?:parcel.writeInt(0)
        parcel.writeString(miss_txt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AiPracticeFaceDetection(is_open=$is_open, " +
                "frame_rate=$frame_rate, check_frame_count=$check_frame_count, " +
                "confidence_degree=$confidence_degree, miss_threshold=$miss_threshold, " +
                "miss_txt=$miss_txt)"
    }

    companion object CREATOR : Parcelable.Creator<AiPracticeFaceDetection> {
        override fun createFromParcel(parcel: Parcel): AiPracticeFaceDetection {
            return AiPracticeFaceDetection(parcel)
        }

        override fun newArray(size: Int): Array<AiPracticeFaceDetection?> {
            return arrayOfNulls(size)
        }
    }

}
