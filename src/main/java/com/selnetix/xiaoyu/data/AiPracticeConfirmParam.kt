/*
 * Carries the settings of an AI practice session between screens as a Parcelable and turns them
 * into an AiPracticeStartReq. writeToParcel and CREATOR.createFromParcel handle the nine fields in
 * one fixed order, so a field added to one must be added at the same place in the other.
 * buildPracticeStartReq works out the session length from the article text and never goes below
 * the caller's minimum.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max

/**
 * Only scene_id has no default, so every other value may be left out by callers.
 */
data class AiPracticeConfirmParam(
    val scene_id: String,
    val input_words: List<String>? = null,
    val user_chapter: String? = null,
    val input_oss: String? = null,
    val event_id: String? = null,
    val event_type: String? = null,
    val article_title: String? = null,
    val article_content: String? = null,
    val disableEdit: Boolean = false, // 是否禁用编辑
) : Parcelable {

    /** The form Java callers use for Kotlin's default arguments: the nine values, the mask of those left to their defaults (bit i = parameter i) and an unused marker. */
    constructor(
        scene_id: String, input_words: List<String>?, user_chapter: String?, input_oss: String?, event_id: String?,
        event_type: String?, article_title: String?, article_content: String?, disableEdit: Boolean, mask: Int, marker: Any?,
    ) : this(
        scene_id, if (mask and 2 != 0) null else input_words, if (mask and 4 != 0) null else user_chapter,
        if (mask and 8 != 0) null else input_oss, if (mask and 16 != 0) null else event_id,
        if (mask and 32 != 0) null else event_type, if (mask and 64 != 0) null else article_title,
        if (mask and 128 != 0) null else article_content, mask and 256 == 0 && disableEdit,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(scene_id)
        // A null list is written in a form that createStringArrayList reads back as null, so an
        // absent word list stays absent rather than becoming empty.
        writeStringList(input_words)
        writeString(user_chapter)
        writeString(input_oss)
        writeString(event_id)
        writeString(event_type)
        writeString(article_title)
        writeString(article_content)
        // Booleans go through the Parcel as 1 or 0, and createFromParcel reads any non-zero int as
        // true.
        writeInt(if (disableEdit) 1 else 0)
    }

    /**
     * The words sent are the inputWords argument, not the stored input_words, and the last request
     * field is always null.
     */
    fun buildPracticeStartReq(
        recordId: String,
        inputWords: List<String>,
        minDuration: Int,
    ) = AiPracticeStartReq(
        scene_id,
        recordId,
        event_id,
        event_type,
        user_chapter,
        input_oss,
        inputWords,
        article_title,
        article_content,
        max(
            (article_content?.length ?: 0).run {
                // Rounds the article length up to whole blocks of 300 characters and gives 60 per
                // block: 650 characters make 2 full blocks plus a remainder of 50, so 3 blocks and
                // 180; with minDuration 240 the max picks 240. Null or empty content gives 0, so
                // minDuration wins.
                when {
                    this > 0 -> {
                        this / 300 + if (this % 300 > 0) 1 else 0
                    }

                    else -> 0
                }
            } * 60,
            minDuration
        ),
        null,
    )

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AiPracticeConfirmParam> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in exactly the order writeToParcel writes, and readString()!! throws if the
            // scene slot holds null.
            AiPracticeConfirmParam(
                readString()!!,
                createStringArrayList(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt() != 0,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AiPracticeConfirmParam>(size)
    }
}
