/*
 * Rebuilds DictationReviseDialogFragment.ReqParams from a Parcel: two strings, a required list of
 * parcelables and an optional second list. The read order must match the order in which ReqParams
 * is written.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

import java.util.ArrayList;

public final class ReqParamsCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NullChecks.checkNotNullParameter(parcel, "parcel");
        String str = parcel.readString();
        String str2 = parcel.readString();
        int m = parcel.readInt();
        // A count of zero yields an empty list, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList(m);
        for (int index = 0; index != m; index++) {
            arrayList.add(parcel.readParcelable(DictationReviseDialogFragment.ReqParams.class.getClassLoader()));
        }
        // Stays null when the presence flag is 0, so a missing second list comes back as null, not
        // as an empty list.
        ArrayList arrayList2 = null;
        // the second list is optional and preceded by a presence flag
        if (parcel.readInt() != 0) {
            int m2 = parcel.readInt();
            arrayList2 = new ArrayList(m2);
            for (int i2 = 0; i2 != m2; i2++) {
                arrayList2.add(parcel.readParcelable(DictationReviseDialogFragment.ReqParams.class.getClassLoader()));
            }
        }
        return new DictationReviseDialogFragment.ReqParams(str, str2, arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only sizes the typed array; every slot starts as null.
        return new DictationReviseDialogFragment.ReqParams[i];
    }
}
