/*
 * Carries a revision request for a dictation record, with three required strings and two optional
 * word lists, and can travel inside an Android Parcel. writeToParcel and createFromParcel must
 * keep the same field order: the three strings, then the string list, then the flagged rect list
 * whose items each OcrResultTextRect writes itself.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiDictationReviseReq(
    // <editor-fold defaultstate="collapsed" desc="参数">
    val record_id:String,
    val revise_ocr_oss_raw:String,
    val revise_ocr_oss:String,
    val revise_ocr_words:List<String>?,
    val revise_raw_words:List<OcrResultTextRect>?,
    // </editor-fold>
):Parcelable{
    companion object CREATOR:Parcelable.Creator<AiDictationReviseReq>{
        override fun createFromParcel(parcel:Parcel):AiDictationReviseReq{
            // The three strings are non-null fields, so the !! holds for parcels written by
            // writeToParcel.
            val recordId = parcel.readString()!!
            val reviseOcrOssRaw = parcel.readString()!!
            val reviseOcrOss = parcel.readString()!!
            val reviseOcrWords = parcel.createStringArrayList()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val reviseRawWords = parcel.readInt().takeIf{it != 0}?.let{
                val listSize = parcel.readInt()
                // Each rect reads its own fields in turn, so a two-item list consumes flag 1, size
                // 2, then two rects.
                List(listSize){OcrResultTextRect.CREATOR.createFromParcel(parcel)}
            }
            return AiDictationReviseReq(
                recordId,reviseOcrOssRaw,reviseOcrOss,reviseOcrWords,reviseRawWords
            )
        }

        override fun newArray(size:Int):Array<AiDictationReviseReq?>{
            return arrayOfNulls(size)
        }
    }

    override fun describeContents():Int{
        return 0
    }

    override fun writeToParcel(dest:Parcel,flags:Int){
        dest.writeString(record_id)
        dest.writeString(revise_ocr_oss_raw)
        dest.writeString(revise_ocr_oss)
        dest.writeStringList(revise_ocr_words)
        if (revise_raw_words == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(revise_raw_words.size)
            for (word in revise_raw_words) {
                word.writeToParcel(dest,flags)
            }
        }
    }

}
