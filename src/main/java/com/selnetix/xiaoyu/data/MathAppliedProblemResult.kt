/*
 * Carries an applied math problem's type, question, answer, performance and summary list between
 * Android components by flattening it into a Parcel and rebuilding it. writeToParcel writes the
 * four strings, then a presence flag, the list size and each summary item;
 * Creator.createFromParcel reads the same fields in the same order, so a change to one must be
 * mirrored in the other. The companion CREATOR exposes the Creator for the Parcelable framework.
 */
package com.selnetix.xiaoyu.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 应用题结果数据类 —— 实现 Parcelable 支持页面间传递。
 *
 * @property type 题目类型
 * @property question 题目内容
 * @property answer 答案
 * @property performance 完成情况与评价
 * @property summary 结果汇总列表
 */
data class MathAppliedProblemResult(
    val type: String?,
    val question: String?,
    val answer: String?,
    val performance: String?,
    val summary: List<PracticeResultSummaryItem>?
) : Parcelable {
    /** 将对象写入 Parcel：列表先写标志（0 表示 null），再写长度与各项 */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(performance)
        val summary = this.summary
        if (summary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(summary.size)
            for (item in summary) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    /** 内容描述标志，当前不需要特殊标志 */
    override fun describeContents(): Int = 0

    /** Parcelable 的 Creator，用于从 Parcel 反序列化对象 */
    class Creator : Parcelable.Creator<MathAppliedProblemResult> {
        override fun createFromParcel(parcel: Parcel): MathAppliedProblemResult {
            val type = parcel.readString()
            val question = parcel.readString()
            val answer = parcel.readString()
            val performance = parcel.readString()
            val summary: ArrayList<PracticeResultSummaryItem>?
            if (parcel.readInt() == 0) {
                summary = null
            } else {
                val size = parcel.readInt()
                summary = ArrayList(size)
                var i = 0
                while (i != size) {
                    summary.add(PracticeResultSummaryItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return MathAppliedProblemResult(type, question, answer, performance, summary)
        }

        override fun newArray(size: Int): Array<MathAppliedProblemResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MathAppliedProblemResult> = MathAppliedProblemResult.Creator()
    }
}
