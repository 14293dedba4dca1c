/*
 * Carries two required string ids and ten optional text and number fields, and implements
 * Parcelable so an instance can be written to a Parcel and rebuilt from it, for example inside an
 * Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the twelve fields in
 * exactly the same order. Strings go through writeString and readString. Each nullable Int is
 * written as a 0/1 presence flag, followed by its value only when present.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

/**
 * composition_record_id is the only var, so it can be changed after construction; the data class's
 * equals and hashCode cover all twelve fields.
 */
data class StreamChatReq(
    val record_id: String,
    val scene_id: String,
    val query: String? = null,
    val title: String? = null,
    val content: String? = null,
    val grade_no: Int? = null,
    val part_no: Int? = null,
    var composition_record_id: String? = null,
    val topic: String? = null,
    val limit_min: Int? = null,
    val limit_max: Int? = null,
    val article_content: String? = null
) : Parcelable {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        record_id: String?, scene_id: String?, query: String?, title: String?, content: String?, grade_no: Int?, part_no: Int?, composition_record_id: String?, topic: String?, limit_min: Int?, limit_max: Int?, article_content: String?, mask: Int, marker: Any?,
    ) : this(
        record_id!!,
        scene_id!!,
        if (mask and (1 shl 2) != 0) null else query,
        if (mask and (1 shl 3) != 0) null else title,
        if (mask and (1 shl 4) != 0) null else content,
        if (mask and (1 shl 5) != 0) null else grade_no,
        if (mask and (1 shl 6) != 0) null else part_no,
        if (mask and (1 shl 7) != 0) null else composition_record_id,
        if (mask and (1 shl 8) != 0) null else topic,
        if (mask and (1 shl 9) != 0) null else limit_min,
        if (mask and (1 shl 10) != 0) null else limit_max,
        if (mask and (1 shl 11) != 0) null else article_content,
    )

    companion object CREATOR : Parcelable.Creator<StreamChatReq> {
        // Reads fields in the order writeToParcel wrote them; a null record_id or scene_id in the
        // parcel makes the !! throw NullPointerException.
        override fun createFromParcel(parcel: Parcel): StreamChatReq {
            // Nullable ints are stored as a presence flag (0 = null) followed by the value
            return StreamChatReq(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int): Array<StreamChatReq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order of writes here is the wire format. Any change needs the matching change in
     * createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(record_id)
        parcel.writeString(scene_id)
        parcel.writeString(query)
        parcel.writeString(title)
        parcel.writeString(content)
        // Example: grade_no = 5 writes 1 then 5, while null writes only 0, so readers must check
        // the flag before reading a value.
        if (grade_no == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(grade_no)
        }
        if (part_no == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part_no)
        }
        parcel.writeString(composition_record_id)
        parcel.writeString(topic)
        if (limit_min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit_min)
        }
        if (limit_max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit_max)
        }
        parcel.writeString(article_content)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
