package com.selnetix.xiaoyu.ai.utils

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.practice.upload.ColorPalette
import kotlin.random.Random
import annotation.Preserve as DataModel
import parcel.ParcelCreator

@DataModel
data class AiPracticeBroadMessage(
    val type: Int,
    val title: CharSequence? = null,
    val message: CharSequence? = null,
    val textColor: Int = Color.BLACK,
    var bgColor: Int = shuffleColor(),
    val url: String? = null,
    val newline: Boolean? = null,
) : Parcelable {
    /** A board line with a title only, for example the footer (type 99). */
    constructor(type: Int, title: CharSequence?) : this(type, title, null)

    /**
     * The form Java callers use: every argument whose bit is set in mask takes its default
     * (bit 1 title ... bit 6 newline), as Kotlin's default arguments do.
     */
    constructor(
        type: Int, title: CharSequence?, message: CharSequence?, textColor: Int, bgColor: Int,
        url: String?, newline: Boolean?, mask: Int, marker: Any?,
    ) : this(
        type,
        if (mask and 2 != 0) null else title,
        if (mask and 4 != 0) null else message,
        if (mask and 8 != 0) Color.BLACK else textColor,
        if (mask and 16 != 0) shuffleColor() else bgColor,
        if (mask and 32 != 0) null else url,
        if (mask and 64 != 0) null else newline,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(type)
        TextUtils.writeToParcel(title, parcel, flags)
        TextUtils.writeToParcel(message, parcel, flags)
        writeInt(textColor)
        writeInt(bgColor)
        writeString(url)
        // A nullable Boolean is stored as a 0/1 presence flag followed by its 0/1 value, for
        // example true gives 1, 1.
        if (newline == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (newline) 1 else 0)
        }
    }

    companion object {
        const val TYPE_MESSAGE      = 1
        const val TYPE_PICTURE      = 2
        const val TYPE_ENGLISH_WORD = 3
        const val TYPE_LATEX        = 4
        const val TYPE_TIP          = 5

        const val TYPE_FOOTER       = 99
        const val TYPE_LINE         = 98

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AiPracticeBroadMessage> = ParcelCreator(20) as Parcelable.Creator<AiPracticeBroadMessage>

        // Picks a random colour other than the last one picked and moves it to the end,
        // so the same colour never comes twice in a row.
        internal fun shuffleColor(): Int {
            val colors = ColorPalette.shuffledColors
            val lastIndex = colors.size - 1
            // The index is drawn from 0 until lastIndex, so the palette needs at least two colours
            // or nextInt throws.
            val index = Random.nextInt(lastIndex)
            val color = colors[index]
            // The swap changes the shared palette itself, so later picks see the new order.
            colors[index] = colors[lastIndex]
            colors[lastIndex] = color
            return color
        }
    }
}
