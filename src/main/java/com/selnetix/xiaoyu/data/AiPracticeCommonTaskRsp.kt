/*
 * Holds one practice task's details, can be passed through an Android Parcel, and builds the
 * AiPracticeStartReq used to begin practice. writeToParcel and CREATOR must handle the same fields
 * in the same order. The seven strings come first. Then each nullable nested value follows behind
 * an int flag: 0 for null, 1 for present. The stage list also carries its size after the flag.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

data class AiPracticeCommonTaskRsp(
    val school_task_id: String,
    val teacher_name: String?,
    val voice_style: String?,
    val scene_id: String?,
    val task_title: String?,
    val task_detail: String?,
    val task_type: String?,
    val scene_info: AiPracticeCommonTaskSceneInfo?,
    val stages: List<AiPracticeStageConfig>?, // 可能为空
    val params: AiPracticeStartReq?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(school_task_id)
        writeString(teacher_name)
        writeString(voice_style)
        writeString(scene_id)
        writeString(task_title)
        writeString(task_detail)
        writeString(task_type)
        // The flag tells createFromParcel whether a nested body follows, so a null value writes a
        // single 0 and nothing else.
        if (scene_info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            scene_info.writeToParcel(dest, flags)
        }
        if (stages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes after the presence flag, so two stages are written as 1, 2, then both
            // stage bodies in list order.
            writeInt(stages.size)
            for (i in stages) {
                i.writeToParcel(dest, flags)
            }
        }
        if (params == null) {
            writeInt(0)
        } else {
            writeInt(1)
            params.writeToParcel(dest, flags)
        }
    }

    /**
     * The scene id is taken from scene_info when that is non-null, else from scene_id, else an
     * empty string. For example, with scene_info null and scene_id null, the request gets an empty
     * scene id. studentId may stay null.
     */
    fun cover2PracticeStartReq(recordId: String, studentId: String?): AiPracticeStartReq {
        // Reuse the server-supplied params when present, overriding only the first four fields
        return params?.copy(
            scene_info?.scene_id ?: scene_id.orEmpty(), recordId, school_task_id, studentId
        ) ?: AiPracticeStartReq(
            scene_info?.scene_id ?: scene_id.orEmpty(), recordId, school_task_id, studentId
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiPracticeCommonTaskRsp> {
            // Reads mirror writeToParcel step for step. The first string is asserted non-null, so
            // a parcel whose school_task_id is null throws a NullPointerException here.
            override fun createFromParcel(`in`: Parcel) = AiPracticeCommonTaskRsp(
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else AiPracticeCommonTaskSceneInfo.CREATOR.createFromParcel(
                    `in`
                ),
                if (`in`.readInt() == 0) {
                    null
                } else {
                    // The count read here decides how many stage bodies are consumed, in the order
                    // they were written.
                    MutableList(`in`.readInt()) {
                        AiPracticeStageConfig.CREATOR.createFromParcel(`in`)
                    }
                },
                if (`in`.readInt() == 0) null else AiPracticeStartReq.CREATOR.createFromParcel(`in`),
            )

            override fun newArray(size: Int) = arrayOfNulls<AiPracticeCommonTaskRsp>(size)
        }
    }
}
