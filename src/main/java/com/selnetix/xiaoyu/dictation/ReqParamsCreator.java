/*
 * Rebuilds DictationReviseActivity.ReqParams from a Parcel by reading a string followed by two
 * optional lists, in exactly that order. The writer has to produce the same order and flags, or
 * the fields that follow are read from the wrong positions. newArray gives typed arrays for
 * Parcelable array handling.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReqParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        ArrayList secondList = null;
        ArrayList firstList;
        // Each list is written as a presence flag, then its size and items
        if (parcel.readInt() == 0) {
            // A flag of 0 gives null and not an empty list. Flag 1 followed by size 2 reads two
            // items.
            firstList = null;
        } else {
            int firstSize = parcel.readInt();
            firstList = new ArrayList(firstSize);
            for (int index = 0; index != firstSize; index++) {
                // Each item is read with ReqParams' class loader so the classes of the stored
                // items can be found.
                firstList.add(parcel.readParcelable(DictationReviseActivity.ReqParams.class.getClassLoader()));
            }
        }
        if (parcel.readInt() != 0) {
            int secondSize = parcel.readInt();
            secondList = new ArrayList(secondSize);
            for (int index = 0; index != secondSize; index++) {
                secondList.add(parcel.readParcelable(DictationReviseActivity.ReqParams.class.getClassLoader()));
            }
        }
        // The lists keep the order in which they were read: the first list, then the second.
        return new DictationReviseActivity.ReqParams(readString, firstList, secondList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DictationReviseActivity.ReqParams[size];
    }
}
