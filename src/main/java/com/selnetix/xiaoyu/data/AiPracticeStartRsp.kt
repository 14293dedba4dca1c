/*
 * Holds the response that starts an AI practice session and moves it between components through
 * Android Parcels, coded by hand. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Nullable numbers, booleans, nested Parcelables and lists go through the
 * private helpers at the end of the file, which put a 0/1 presence marker in front of each value.
 * Strings and string lists rely on Parcel's own null encoding instead.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

/**
 * record_id and scene_id are the only required values; stage_count is non-null and falls back to
 * 1. In the mask constructor, bits 0 and 1 are never checked, so null ids throw at the !!. Setting
 * bit 5 gives stage_count 1 whatever was passed; mask 0 keeps every argument as given.
 */
data class AiPracticeStartRsp(
    val record_id: String,
    val scene_id: String,
    val curr_stage: Int? = 0,
    val curr_task: Int? = 0,
    val is_curr_done: Boolean? = false,

    val stage_count: Int = 1,
    val output_words: List<String>? = null,
    val pinyins: List<AiPracticePinyin>? = null,
    val vad_ms: Long? = null,

    val stages: List<AiPracticeStageConfig>? = null,
    val words: List<AiWordDescInfo>? = null,
    val extra_words: List<AiWordExtraInfo>? = null,
    val voice_style: String? = null,
    val break_mode: Int? = null,
    val break_mode2: Int? = null,
    val eval_threshold: Int? = null,
    val article_type: String? = null,
    val interrupt_greeting: String? = null,
    var extra_param: AiPracticeExtraParam? = null,
    val asr_config: AiPracticeAsrConfig? = null,
    val intro_video: String? = null,
    val title: String? = null,
    val subtitle_switch: Boolean? = null,
    val speak_speed_delta: Double? = null,
    val bgms: List<String>? = null,
    val type: String? = null,
    val face_detection: AiPracticeFaceDetection? = null,
) : Parcelable {
    /**
     * The form Java callers use for Kotlin's default arguments: the same values, then the mask of
     * those left to their defaults (bit i = parameter i) and an unused marker.
     */
    constructor(
        record_id: String?, scene_id: String?, curr_stage: Int?, curr_task: Int?, is_curr_done: Boolean?, stage_count: Int?, output_words: List<String>?, pinyins: List<AiPracticePinyin>?, vad_ms: Long?, stages: List<AiPracticeStageConfig>?, words: List<AiWordDescInfo>?, extra_words: List<AiWordExtraInfo>?, voice_style: String?, break_mode: Int?, break_mode2: Int?, eval_threshold: Int?, article_type: String?, interrupt_greeting: String?, extra_param: AiPracticeExtraParam?, asr_config: AiPracticeAsrConfig?, intro_video: String?, title: String?, subtitle_switch: Boolean?, speak_speed_delta: Double?, bgms: List<String>?, type: String?, face_detection: AiPracticeFaceDetection?, mask: Int, marker: Any?,
    ) : this(
        record_id!!,
        scene_id!!,
        if (mask and (1 shl 2) != 0) 0 else curr_stage,
        if (mask and (1 shl 3) != 0) 0 else curr_task,
        if (mask and (1 shl 4) != 0) false else is_curr_done,
        if (mask and (1 shl 5) != 0) 1 else stage_count!!,
        if (mask and (1 shl 6) != 0) null else output_words,
        if (mask and (1 shl 7) != 0) null else pinyins,
        if (mask and (1 shl 8) != 0) null else vad_ms,
        if (mask and (1 shl 9) != 0) null else stages,
        if (mask and (1 shl 10) != 0) null else words,
        if (mask and (1 shl 11) != 0) null else extra_words,
        if (mask and (1 shl 12) != 0) null else voice_style,
        if (mask and (1 shl 13) != 0) null else break_mode,
        if (mask and (1 shl 14) != 0) null else break_mode2,
        if (mask and (1 shl 15) != 0) null else eval_threshold,
        if (mask and (1 shl 16) != 0) null else article_type,
        if (mask and (1 shl 17) != 0) null else interrupt_greeting,
        if (mask and (1 shl 18) != 0) null else extra_param,
        if (mask and (1 shl 19) != 0) null else asr_config,
        if (mask and (1 shl 20) != 0) null else intro_video,
        if (mask and (1 shl 21) != 0) null else title,
        if (mask and (1 shl 22) != 0) null else subtitle_switch,
        if (mask and (1 shl 23) != 0) null else speak_speed_delta,
        if (mask and (1 shl 24) != 0) null else bgms,
        if (mask and (1 shl 25) != 0) null else type,
        if (mask and (1 shl 26) != 0) null else face_detection,
    )


    /**
     * Reuses extra_param or stores a fresh default one, so repeated calls return the same
     * instance. Changes made through the result show up in this response and in anything later
     * written to a Parcel.
     */
    fun requestExtraParam(): AiPracticeExtraParam = extra_param ?: AiPracticeExtraParam().also {
        extra_param = it
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Each write here must match the read at the same position in createFromParcel; adding,
     * removing or reordering one side alone misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(record_id)
        dest.writeString(scene_id)
        // Null and zero stay distinct: curr_stage null writes only 0, while curr_stage 3 writes 1
        // then 3.
        curr_stage.writeOrZero(dest) { writeInt(it) }
        curr_task.writeOrZero(dest) { writeInt(it) }
        // Booleans become ints after the marker: true writes 1,1, false writes 1,0 and null writes
        // 0.
        is_curr_done.writeOrZero(dest) { writeInt(if (it) 1 else 0) }
        // Written with no marker because stage_count cannot be null; it is read back with a plain
        // readInt.
        dest.writeInt(stage_count)
        // No marker here, since Parcel's string-list encoding carries null itself, and
        // createStringArrayList reads it back.
        dest.writeStringList(output_words)
        pinyins.writeListOrZero(dest, flags)
        vad_ms.writeOrZero(dest) { writeLong(it) }
        stages.writeListOrZero(dest, flags)
        words.writeListOrZero(dest, flags)
        extra_words.writeListOrZero(dest, flags)
        dest.writeString(voice_style)
        break_mode.writeOrZero(dest) { writeInt(it) }
        break_mode2.writeOrZero(dest) { writeInt(it) }
        eval_threshold.writeOrZero(dest) { writeInt(it) }
        dest.writeString(article_type)
        dest.writeString(interrupt_greeting)
        // The nested object writes its own fields inline after the marker, and readOrZeroParce
        // rebuilds it with that type's CREATOR.
        extra_param.writeOrZero(dest) { it.writeToParcel(this, flags) }
        asr_config.writeOrZero(dest) { it.writeToParcel(this, flags) }
        dest.writeString(intro_video)
        dest.writeString(title)
        subtitle_switch.writeOrZero(dest) { writeInt(if (it) 1 else 0) }
        speak_speed_delta.writeOrZero(dest) { writeDouble(it) }
        dest.writeStringList(bgms)
        dest.writeString(type)
        face_detection.writeOrZero(dest) { it.writeToParcel(this, flags) }
    }


    companion object CREATOR : Parcelable.Creator<AiPracticeStartRsp> {
        /**
         * Reads in the same order as writeToParcel. If the parcel holds a null id string, the !!
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AiPracticeStartRsp = AiPracticeStartRsp(
            record_id = parcel.readString()!!,
            scene_id = parcel.readString()!!,
            curr_stage = parcel.readOrZero { readInt() },
            curr_task = parcel.readOrZero { readInt() },
            is_curr_done = parcel.readOrZero { readInt() != 0 },
            stage_count = parcel.readInt(),
            output_words = parcel.createStringArrayList(),
            pinyins = parcel.readOrZeroCreateList(parcelableCreator<AiPracticePinyin>()),
            vad_ms = parcel.readOrZero { readLong() },
            stages = parcel.readOrZeroCreateList(AiPracticeStageConfig.CREATOR),
            words = parcel.readOrZeroCreateList(AiWordDescInfo.CREATOR),
            extra_words = parcel.readOrZeroCreateList(AiWordExtraInfo.CREATOR),
            voice_style = parcel.readString(),
            break_mode = parcel.readOrZero { readInt() },
            break_mode2 = parcel.readOrZero { readInt() },
            eval_threshold = parcel.readOrZero { readInt() },
            article_type = parcel.readString(),
            interrupt_greeting = parcel.readString(),
            extra_param = parcel.readOrZeroParce(AiPracticeExtraParam.CREATOR),
            asr_config = parcel.readOrZeroParce(AiPracticeAsrConfig.CREATOR),
            intro_video = parcel.readString(),
            title = parcel.readString(),
            subtitle_switch = parcel.readOrZero { readInt() != 0 },
            speak_speed_delta = parcel.readOrZero { readDouble() },
            bgms = parcel.createStringArrayList(),
            type = parcel.readString(),
            face_detection = parcel.readOrZeroParce(AiPracticeFaceDetection.CREATOR),
        )

        /**
         * Returns an array of nulls for the framework to fill in.
         */
        override fun newArray(size: Int): Array<AiPracticeStartRsp?> = arrayOfNulls(size)
    }
}

// Nullable values are written as a 0 marker, or a 1 marker followed by the value.
private inline fun <T : Any> T?.writeOrZero(dest: Parcel, write: Parcel.(T) -> Unit) {
    if (this == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        // The lambda runs with dest as its receiver, so inside it this is the Parcel and it is the
        // non-null value.
        dest.write(this)
    }
}

// Nullable lists are written as a 0 marker, or a 1 marker, the size and each element.
private fun <T : Parcelable> List<T>?.writeListOrZero(dest: Parcel, flags: Int) {
    if (this == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        // The size lets the reader allocate the list and read exactly that many elements. Elements
        // carry no marker of their own, which fits because the list type holds non-null items.
        dest.writeInt(size)
        for (item in this) {
            item.writeToParcel(dest, flags)
        }
    }
}

/**
 * Any nonzero marker counts as present, so the value is read right after it.
 */
private inline fun <T> Parcel.readOrZero(read: Parcel.() -> T): T? =
    if (readInt() == 0) null else read()

/**
 * Reads the marker, then the count, then count elements through the given creator. For a null list
 * it consumes only the marker.
 */
private fun <T> Parcel.readOrZeroCreateList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    val count = readInt()
    // A negative count makes the ArrayList constructor throw IllegalArgumentException before the
    // loop runs.
    val list = ArrayList<T>(count)
    var i = 0
    // The loop stops only when i equals count, so count 0 returns an empty list rather than null.
    while (i != count) {
        list.add(creator.createFromParcel(this))
        i++
    }
    return list
}

/**
 * Pairs with writeOrZero for nested Parcelables: a 0 marker yields null, any other marker hands
 * the parcel to creator.
 */
private fun <T> Parcel.readOrZeroParce(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)
