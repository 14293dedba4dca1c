/*
 * Holds one AI composition result and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. Each nullable Int, Boolean or list is preceded by an int
 * presence flag (1 present, 0 null), while strings rely on Parcel's own null handling. Nested
 * parts are written and read inline through AiComposition2ResultPart.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiComposition2Result(
    val think_txt: String?,
    val answer_txt: String?,
    val grade_no: Int?,
    val is_review_done: Boolean?,
    val is_rewrite_done: Boolean?,
    val discussions: List<AiComposition2ResultPart>?,
    val sample_paras: List<AiComposition2ResultPart>?,
    val limit_min: Int?,
    val limit_max: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiComposition2Result> = Creator()
    }

    class Creator : Parcelable.Creator<AiComposition2Result> {
        override fun createFromParcel(parcel: Parcel): AiComposition2Result {
            // Reads must follow writeToParcel's order exactly, because one misplaced read shifts
            // every later field.
            return AiComposition2Result(
                think_txt = parcel.readString(),
                answer_txt = parcel.readString(),
                grade_no = if (parcel.readInt() == 0) null else parcel.readInt(),
                is_review_done = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                is_rewrite_done = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                discussions = if (parcel.readInt() == 0) null else mutableListOf<AiComposition2ResultPart>().apply {
                    // The size is read only after a flag of 1, so a count of 0 gives an empty list
                    // rather than null.
                    repeat(parcel.readInt()) {
                        // Each part consumes its own fields from the shared parcel, so the part's
                        // format must stay in step with this loop.
                        add(AiComposition2ResultPart.CREATOR.createFromParcel(parcel))
                    }
                },
                sample_paras = if (parcel.readInt() == 0) null else mutableListOf<AiComposition2ResultPart>().apply {
                    repeat(parcel.readInt()) {
                        add(AiComposition2ResultPart.CREATOR.createFromParcel(parcel))
                    }
                },
                limit_min = if (parcel.readInt() == 0) null else parcel.readInt(),
                limit_max = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AiComposition2Result?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(think_txt)
        parcel.writeString(answer_txt)
        // For example, grade_no = 3 writes 1 then 3, and null writes only 0.
        grade_no?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Booleans become 1/0 after the flag: true writes 1,1, false writes 1,0, and null writes
        // 0.
        is_review_done?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        is_rewrite_done?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        // Writes the flag, then the size, then each part; an empty list writes 1,0 and comes back
        // as an empty list, not null.
        discussions?.let { list -> 
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        sample_paras?.let { list -> 
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        limit_min?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        limit_max?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0
}
