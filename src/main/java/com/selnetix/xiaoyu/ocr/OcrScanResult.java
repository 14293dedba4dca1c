/*
 * Carries one scan result between screens as a Parcelable, written field by field and read back by
 * the shared ParcelCreator. getImageUrl picks the first image key for display. The two untyped
 * lists hold Parcelable items, each written with its class so the reader can recreate it.
 */
package com.selnetix.xiaoyu.ocr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;

import java.util.List;

import parcel.ParcelCreator;

/**
 * Result of one OCR scan: the scene, the uploaded image keys, the practice record it belongs to,
 * the recognised title and content, the recognised text rects (words or questions), the question
 * list and, for compositions, the composition analysis.
 */
public final class OcrScanResult implements Parcelable {
    /**
     * Reading relies on ParcelCreator matching writeToParcel exactly, so adding, removing or
     * reordering a field needs the same change on the reading side.
     */
    public static final Parcelable.Creator<OcrScanResult> CREATOR = new ParcelCreator(24);

    public final String sceneId;
    public final List<String> ossList;
    /** True when the scan started a new record rather than adding to the request's record. */
    public final boolean flag;
    public final String recordId;
    public final String title;
    public final String content;
    public final List textRects;
    public final List list;
    public final CompositionOcrScanRsp composition;

    public OcrScanResult(String sceneId, List<String> ossList, boolean flag, String recordId, String title, String content, List textRects, List list, CompositionOcrScanRsp composition) {
        this.sceneId = sceneId;
        this.ossList = ossList;
        this.flag = flag;
        this.recordId = recordId;
        this.title = title;
        this.content = content;
        this.textRects = textRects;
        this.list = list;
        this.composition = composition;
    }

    /** The key of the first uploaded image, or null when no image was uploaded. */
    public final String getImageUrl() {
        List<String> keys = this.ossList;
        return keys == null || keys.isEmpty() ? null : keys.get(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Written in the order ParcelCreator kind 24 reads back: a flag before each nullable list. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sceneId);
        parcel.writeStringList(this.ossList);
        // The flag travels as an int, 1 for true and 0 for false, which the reader turns back into
        // a boolean.
        parcel.writeInt(this.flag ? 1 : 0);
        parcel.writeString(this.recordId);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        writeList(parcel, this.textRects, flags);
        writeList(parcel, this.list, flags);
        // composition may be null; writeParcelable then writes a null marker, which reads back as
        // null.
        parcel.writeParcelable(this.composition, flags);
    }

    /**
     * Writes 0 for a null list, or else 1, the size and then each item. An empty list is written
     * as 1 then 0, so it stays distinct from null after reading. Every item must be Parcelable, or
     * the cast throws ClassCastException.
     */
    private static void writeList(Parcel parcel, List items, int flags) {
        if (items == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(items.size());
        for (Object item : items) {
            parcel.writeParcelable((Parcelable) item, flags);
        }
    }

    @Override
    public final String toString() {
        return "OcrScanResult(sceneId=" + this.sceneId + ", ossList=" + this.ossList + ", flag=" + this.flag + ", recordId=" + this.recordId + ", title=" + this.title + ", content=" + this.content + ", textRects=" + this.textRects + ", list=" + this.list + ", composition=" + this.composition + ')';
    }
}
