/*
 * Carries the optional parameters of an AI practice session between Android components as a
 * Parcelable. writeToParcel writes every property in declaration order, and the Parcel constructor
 * reads them back in that same order, so both lists must change together or every later field is
 * misread. Strings and the string list are written directly. Nullable Int and Boolean values and
 * the nested AiPracticeSuperior are each preceded by a 0/1 presence flag.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeExtraParam(
    var event_id: String? = null,
    var event_type: String? = null,
    var seconds_limit: Int? = null,
    var step_mode: Int? = null,
    var article_title: String? = null,
    var display_title: String? = null,
    var display_subtitle: String? = null,
    var lesson_id: String? = null,
    var ai_avatar_url: String? = null,
    var chatJsonList: MutableList<String>? = null,
    var fromRecord: Boolean? = null,
    var create_type: String? = null,
    var content: String? = null,
    var input_oss: String? = null,
    var source_size: Int? = null,
    var superior: AiPracticeSuperior? = null,
    var part_no: Int? = null,
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.run{parcel.readInt() != 0},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { AiPracticeSuperior.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event_id)
        parcel.writeString(event_type)
        // Example: seconds_limit = 30 writes 1 then 30, while null writes only 0, so the reader's
        // takeIf skips the value read and leaves the next int for the following field.
        seconds_limit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        step_mode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(article_title)
        parcel.writeString(display_title)
        parcel.writeString(display_subtitle)
        parcel.writeString(lesson_id)
        parcel.writeString(ai_avatar_url)
        // No flag here: writeStringList records a null list itself, and createStringArrayList
        // turns that back into null.
        parcel.writeStringList(chatJsonList)
        // Three states need two ints: null writes 0, true writes 1,1 and false writes 1,0.
        fromRecord?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(create_type)
        parcel.writeString(content)
        parcel.writeString(input_oss)
        source_size?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The flag is 1 only when superior is non-null. Its fields follow immediately and are read
        // back by AiPracticeSuperior.CREATOR, so its own write and read order must also agree.
        parcel.writeInt(superior?.run { return@run 1 }?:0)
        superior?.writeToParcel(parcel,flags)
        part_no?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiPracticeExtraParam> {
        override fun createFromParcel(parcel: Parcel): AiPracticeExtraParam {
            return AiPracticeExtraParam(parcel)
        }

        override fun newArray(size: Int): Array<AiPracticeExtraParam?> {
            return arrayOfNulls(size)
        }
    }

}
