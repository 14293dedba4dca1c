/*
 * Holds speech recognition settings for practice: a punctuation flag, hot words, replacement words
 * and the recognizer type, and can travel inside an Android Parcel. Both sides use one order:
 * punctuation as an int, the hot-word string list, the flagged replacement list, then asr_type.
 * Changing one side without the other shifts every later read.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeAsrConfig(
    // <editor-fold defaultstate="collapsed" desc="参数">
    val has_punctuation:Boolean,
    val hot_words:List<String>?,
    val alter_words:List<AiPracticeAsrReplaceWord>?,
    val asr_type:String?,
    // </editor-fold>
):Parcelable{
    companion object CREATOR:Parcelable.Creator<AiPracticeAsrConfig>{
        override fun createFromParcel(parcel:Parcel):AiPracticeAsrConfig{
            // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and any
            // nonzero value reads back as true.
            val hasPunctuation = parcel.readInt() != 0
            val hotWords = parcel.createStringArrayList()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val alterWords = parcel.readInt().takeIf{it != 0}?.let{
                val listSize = parcel.readInt()
                List(listSize){AiPracticeAsrReplaceWord.CREATOR.createFromParcel(parcel)}
            }
            // asr_type is read last because it is written after the replacement items.
            val asrType = parcel.readString()
            return AiPracticeAsrConfig(
                hasPunctuation,hotWords,alterWords,asrType
            )
        }

        override fun newArray(size:Int):Array<AiPracticeAsrConfig?>{
            return arrayOfNulls(size)
        }
    }

    override fun describeContents():Int{
        return 0
    }

    override fun writeToParcel(dest:Parcel,flags:Int){
        dest.writeInt((if (has_punctuation) 1 else 0))
        dest.writeStringList(hot_words)
        if (alter_words == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(alter_words.size)
            for (word in alter_words) {
                word.writeToParcel(dest,flags)
            }
        }
        dest.writeString(asr_type)
    }

}
