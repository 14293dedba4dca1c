/*
 * Carries the parameters for starting an AI practice session and flattens them into an Android
 * Parcel. writeToParcel and Creator.createFromParcel form a pair that must handle the same fields
 * in the same order, because a Parcel holds no field names. Each nullable Int and object is
 * preceded by a 1/0 presence flag, strings rely on the Parcel's own null handling, and the word
 * list is written as its size followed by its entries. Adding or reordering a field means changing
 * both sides together.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Only scene_id and record_id are non-null, defaulting to empty strings; every other field
 * defaults to null, and event_id, event_type, superior and create_type stay mutable after
 * construction.
 */
data class AiPracticeStartReq constructor(
    val scene_id: String = "",
    val record_id: String = "",
    var event_id: String? = null,
    var event_type: String? = null,
    val user_chapter: String? = null,
    val input_oss: String? = null,
    val input_words: List<String>? = null,
    val article_title: String? = null,
    val article_content: String? = null,
    val seconds_limit: Int? = null,
    val title: String? = null,
    val words: List<AiWordDescInfo>? = null,
    val step_mode: Int? = null,
    val lesson_id: String? = null,
    val content: String? = null,
    val type: String? = null,
    val old_record_id: String? = null,
    val extra_answer: String? = null,
    val ocr_req_id: String? = null,
    var superior: AiPracticeSuperior? = null,
    val part_no: Int? = null,
    val composition_record_id: String? = null,
    val grade_no: Int? = null,
    var create_type: String? = null,
    val allow_latest_minute: Int? = null
) : Parcelable {

    /**
     * The form Java callers use for Kotlin's default arguments: the same first 24 values, then the
     * mask of those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        scene_id: String?, record_id: String?, event_id: String?, event_type: String?,
        user_chapter: String?, input_oss: String?, input_words: List<String>?, article_title: String?,
        article_content: String?, seconds_limit: Int?, title: String?, words: List<AiWordDescInfo>?,
        step_mode: Int?, lesson_id: String?, content: String?, type: String?, old_record_id: String?,
        extra_answer: String?, ocr_req_id: String?, superior: AiPracticeSuperior?, part_no: Int?,
        composition_record_id: String?, grade_no: Int?, create_type: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else scene_id!!,
        if (mask and 2 != 0) "" else record_id!!,
        if (mask and (1 shl 2) != 0) null else event_id,
        if (mask and (1 shl 3) != 0) null else event_type,
        if (mask and (1 shl 4) != 0) null else user_chapter,
        if (mask and (1 shl 5) != 0) null else input_oss,
        if (mask and (1 shl 6) != 0) null else input_words,
        if (mask and (1 shl 7) != 0) null else article_title,
        if (mask and (1 shl 8) != 0) null else article_content,
        if (mask and (1 shl 9) != 0) null else seconds_limit,
        if (mask and (1 shl 10) != 0) null else title,
        if (mask and (1 shl 11) != 0) null else words,
        if (mask and (1 shl 12) != 0) null else step_mode,
        if (mask and (1 shl 13) != 0) null else lesson_id,
        if (mask and (1 shl 14) != 0) null else content,
        if (mask and (1 shl 15) != 0) null else type,
        if (mask and (1 shl 16) != 0) null else old_record_id,
        if (mask and (1 shl 17) != 0) null else extra_answer,
        if (mask and (1 shl 18) != 0) null else ocr_req_id,
        if (mask and (1 shl 19) != 0) null else superior,
        if (mask and (1 shl 20) != 0) null else part_no,
        if (mask and (1 shl 21) != 0) null else composition_record_id,
        if (mask and (1 shl 22) != 0) null else grade_no,
        if (mask and (1 shl 23) != 0) null else create_type,
    )

    /**
     * Rebuilds a request by reading values in the order writeToParcel wrote them; Kotlin evaluates
     * the constructor arguments left to right, so each read consumes the next value.
     */
    class Creator : Parcelable.Creator<AiPracticeStartReq> {
        override fun createFromParcel(parcel: Parcel): AiPracticeStartReq = with(parcel) {
            // The first two reads use !! because writeToParcel writes scene_id and record_id from
            // non-null properties; a Parcel holding null there throws. For a flagged Int, 0 yields
            // null with no further read, while 1 then 45 yields 45.
            AiPracticeStartReq(
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString(),
                readString(),
                createStringArrayList(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                if (readInt() == 0) null else {
                    // Mirrors the size-then-entries layout: each entry is read through
                    // AiWordDescInfo.CREATOR from the same Parcel, so it must consume exactly what
                    // word.writeToParcel wrote.
                    val size = readInt()
                    val list = ArrayList<AiWordDescInfo>(size)
                    repeat(size) { list.add(AiWordDescInfo.CREATOR.createFromParcel(this)) }
                    list
                },
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else (AiPracticeSuperior.CREATOR.createFromParcel(this)),
                if (readInt() == 0) null else readInt(),
                readString(), if (readInt() == 0) null else readInt(), readString(),
                if (readInt() == 0) null else readInt(),
            )
        }

        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int): Array<AiPracticeStartReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiPracticeStartReq> = Creator()
    }

    /**
     * 0 reports that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in the fixed order createFromParcel reads them, passing flags unchanged
     * to the nested words and superior.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(scene_id)
            writeString(record_id)
            writeString(event_id)
            writeString(event_type)
            writeString(user_chapter)
            writeString(input_oss)
            writeStringList(input_words)
            writeString(article_title)
            writeString(article_content)
            // Presence flag: null writes only 0, while 30 writes 1 then 30, so the reader knows
            // whether a second int follows.
            if (seconds_limit == null) writeInt(0) else {
                writeInt(1)
                writeInt(seconds_limit)
            }
            writeString(title)
            // A null list writes 0; a list of 3 words writes 1, 3, then the three entries, and the
            // size sets the reader's loop count.
            if (words == null) writeInt(0) else {
                writeInt(1)
                writeInt(words.size)
                for (word in words) {
                    word.writeToParcel(this, flags)
                }
            }

            if (step_mode == null) writeInt(0) else {
                writeInt(1)
                writeInt(step_mode)
            }
            writeString(lesson_id)
            writeString(content)
            writeString(type)
            writeString(old_record_id)
            writeString(extra_answer)
            writeString(ocr_req_id)
            if (superior == null) writeInt(0) else {
                writeInt(1)
                // superior is a var, so the null check above does not smart-cast it and the call
                // goes through ?. instead.
                superior?.writeToParcel(this, flags)
            }
            if (part_no == null) writeInt(0) else {
                writeInt(1)
                writeInt(part_no)
            }
            writeString(composition_record_id)
            if (grade_no == null) writeInt(0) else {
                writeInt(1)
                writeInt(grade_no)
            }
            writeString(create_type)
            // This is the last value in the layout; the Java-facing constructor takes no
            // allow_latest_minute, so objects built that way write 0 here.
            if (allow_latest_minute == null) writeInt(0) else {
                writeInt(1)
                writeInt(allow_latest_minute)
            }
        }
    }
}
