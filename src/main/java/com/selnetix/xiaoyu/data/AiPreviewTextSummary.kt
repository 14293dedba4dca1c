/*
 * Holds a summary, two counts and an optional question list, with hand-written Parcelable code.
 * The read order must mirror the write order exactly: summary, question_count, correct_count, a
 * list presence flag, then the size and each question's own parcel data.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AiPreviewTextSummary(
    val summary: String,
    val question_count: Int,
    val correct_count: Int,
    val questions: List<AiPracticeQuestion>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(summary)
        dest.writeInt(question_count)
        dest.writeInt(correct_count)
        // Flag 0 marks a null list. A list of two questions writes 1, 2, then both items, and an
        // empty list writes 1, 0, so null and empty stay distinct.
        if (questions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // size followed by the items, without per-item null markers
            dest.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiPreviewTextSummary> {
            override fun createFromParcel(source: Parcel): AiPreviewTextSummary {
                val summary = source.readString()!!
                val question_count = source.readInt()
                val correct_count = source.readInt()
                val questions = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // Each item is rebuilt through AiPracticeQuestion's CREATOR, so it must
                    // consume exactly what question.writeToParcel wrote.
                    ArrayList<AiPracticeQuestion>(size).also { list ->
                        repeat(size) { list.add(parcelableCreator<AiPracticeQuestion>().createFromParcel(source)) }
                    }
                }
                return AiPreviewTextSummary(summary, question_count, correct_count, questions)
            }

            override fun newArray(size: Int): Array<AiPreviewTextSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
