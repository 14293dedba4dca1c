/*
 * Parcelable bundle of parameters for an OCR scan screen: scene id, record id, image file paths, a
 * max count, a title and an optional grade number, all in final fields. writeToParcel writes them
 * in constructor order, with the grade preceded by a presence flag, and CREATOR (ParcelCreator 23)
 * has to read them back in that same order. equals, hashCode and toString cover all six fields.
 */
package com.selnetix.xiaoyu.ocr;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

import app.util.ListStringUtils;

import parcel.ParcelCreator;

public final class OcrScanRequest implements Parcelable {
    public final ArrayList<String> fileList;
    public final Integer gradeNo;
    public final int maxCount;
    public final String recordId;
    public final String sceneId;
    public final String title;

    /**
     * Its read order must match writeToParcel field for field, or every later field is misread.
     */
    public static final Parcelable.Creator<OcrScanRequest> CREATOR = new ParcelCreator(23);

    public OcrScanRequest(String str, String str2, ArrayList<String> arrayList, int i, String str3, Integer num) {
        this.sceneId = str;
        this.recordId = str2;
        this.fileList = arrayList;
        this.maxCount = i;
        this.title = str3;
        this.gradeNo = num;
    }

    /**
     * The mask picks the defaults: bit 8 sets maxCount to Integer.MAX_VALUE, and without it
     * maxCount is 0; bit 16 forces title to null and bit 32 forces gradeNo to null, ignoring the
     * passed values. Example: mask 40 (8 | 32) keeps str3 as title, sets maxCount to MAX_VALUE and
     * leaves gradeNo null.
     */
    public OcrScanRequest(String str, String str2, ArrayList arrayList, String str3, Integer num, int i) {
        this(str, str2, arrayList, (i & 8) != 0 ? Integer.MAX_VALUE : 0, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : num);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.sceneId);
        parcel.writeString(this.recordId);
        parcel.writeStringList(this.fileList);
        parcel.writeInt(this.maxCount);
        parcel.writeString(this.title);
        Integer num = this.gradeNo;
        // A null grade is written as a single 0; a non-null one goes through writeNullableInt with
        // 1, so the reader must check the flag first.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ListStringUtils.writeNullableInt(parcel, 1, num);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrScanRequest)) {
            return false;
        }
        OcrScanRequest other = (OcrScanRequest) obj;
        return Objects.equals(this.sceneId, other.sceneId) &&
               Objects.equals(this.recordId, other.recordId) &&
               Objects.equals(this.fileList, other.fileList) &&
               this.maxCount == other.maxCount &&
               Objects.equals(this.title, other.title) &&
               Objects.equals(this.gradeNo, other.gradeNo);
    }

    @Override
    public final int hashCode() {
        // sceneId must be non-null here, while every other reference field counts as 0 when null.
        int result = this.sceneId.hashCode() * 31;
        String recordId = this.recordId;
        int result1 = (result + (recordId == null ? 0 : recordId.hashCode())) * 31;
        ArrayList<String> fileList = this.fileList;
        // maxCount goes in as its raw int value, with the usual multiply-by-31 step.
        int result2 = (((result1 + (fileList == null ? 0 : fileList.hashCode())) * 31) + this.maxCount) * 31;
        String title = this.title;
        int result3 = (result2 + (title == null ? 0 : title.hashCode())) * 31;
        Integer num = this.gradeNo;
        return result3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OcrScanRequest(sceneId=" + this.sceneId + ", recordId=" + this.recordId + ", fileList=" + this.fileList + ", maxCount=" + this.maxCount + ", title=" + this.title + ", gradeNo=" + this.gradeNo + ')';
    }
}
