/*
 * A Parcelable holding seven public values that writeToParcel writes out. Its CREATOR is a shared
 * ParcelCreator built with 28.
 */
package com.drametro.views;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * Saved state of an icon-and-text item of the drametro views: three ints (a, b, c), two strings
 * (d, e) and two ints (f, g), parcelled in that order.
 */
public class IconTextEntry implements Parcelable {
    /**
     * Any reader of this parcel must take the values back in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<IconTextEntry> CREATOR = new ParcelCreator(28);

    public int a;
    public int b;
    public int c;
    public String d;
    public String e;
    public int f;
    public int g;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        // writeString also writes a null string, so d and e may be null.
        dest.writeString(d);
        dest.writeString(e);
        dest.writeInt(f);
        dest.writeInt(g);
    }
}
