/*
 * Passes practice stage settings through an Android Parcel using a hand-written Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order,
 * because that order is the whole wire format. The nullable list, Int and Boolean fields are each
 * preceded by a 0/1 presence flag, while the nullable strings rely on Parcel's own null handling.
 * Greeting options are written through each element's own writeToParcel and read back through that
 * element type's creator, so their formats must stay in step.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class AiPracticeStageConfig(
    val vad_ms: Long,
    val show_style: String?,
    val task_count: Int,
    val user_timeout: Int,
    val user_timeout_txt: String?,
    val model_vad_ms2: Long,
    val greeting_options: List<AiPracticeGreetingConfig>?,
    val chat_limit: Int?,
    val give_up_greeting: String?,
    val is_user_first: Boolean?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any added or reordered field must change here and in createFromParcel together, or every
     * later read shifts.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(vad_ms)
        dest.writeString(show_style)
        dest.writeInt(task_count)
        dest.writeInt(user_timeout)
        dest.writeString(user_timeout_txt)
        dest.writeLong(model_vad_ms2)
        // An empty list writes 1 and then 0, so it reads back as an empty list rather than as
        // null.
        if (greeting_options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(greeting_options.size)
            greeting_options.forEach {
                // Elements carry no type tag, so the reader must rebuild them as
                // AiPracticeGreetingConfig.
                it.writeToParcel(dest, flags)
            }
        }
        if (chat_limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(chat_limit)
        }
        dest.writeString(give_up_greeting)
        if (is_user_first == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, false is written as 1 and then 0; null is written as a single 0.
            dest.writeInt(if (is_user_first) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<AiPracticeStageConfig> {
        override fun createFromParcel(parcel: Parcel): AiPracticeStageConfig {
            val vadMs = parcel.readLong()
            val showStyle = parcel.readString()
            val taskCount = parcel.readInt()
            val userTimeout = parcel.readInt()
            val userTimeoutTxt = parcel.readString()
            val modelVadMs2 = parcel.readLong()
            // A leading 0 marks a null list; otherwise the element count follows
            val greetingOptions: ArrayList<AiPracticeGreetingConfig>?
            if (parcel.readInt() == 0) {
                greetingOptions = null
            } else {
                val size = parcel.readInt()
                greetingOptions = ArrayList(size)
                var index = 0
                while (index != size) {
                    greetingOptions.add(parcelableCreator<AiPracticeGreetingConfig>().createFromParcel(parcel))
                    index++
                }
            }
            // The flag is read first, and the value is consumed only when the flag is nonzero,
            // matching the write side.
            val chatLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val giveUpGreeting = parcel.readString()
            // Any nonzero stored value reads back as true.
            val isUserFirst = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return AiPracticeStageConfig(
                vadMs,
                showStyle,
                taskCount,
                userTimeout,
                userTimeoutTxt,
                modelVadMs2,
                greetingOptions,
                chatLimit,
                giveUpGreeting,
                isUserFirst
            )
        }

        override fun newArray(size: Int): Array<AiPracticeStageConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiPracticeStageConfig> = Creator()
    }
}
