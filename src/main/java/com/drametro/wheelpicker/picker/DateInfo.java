/*
 * Carries a picked date as three ints and moves it through a Parcel. writeToParcel writes year,
 * month and day in that order, and the Parcel constructor reads them back in the same order, so
 * the two must change together. CREATOR comes from ParcelCreator.
 */
package com.drametro.wheelpicker.picker;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * A date picked on the wheel picker: year, month (1-12) and day of month.
 */
public class DateInfo implements Parcelable {
    public static final Parcelable.Creator<DateInfo> CREATOR = new ParcelCreator(29);

    public final int year;
    public final int month;
    public final int day;

    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Reads the ints in writeToParcel's order; swapping any two reads would silently mix up year,
     * month and day.
     */
    public DateInfo(Parcel parcel) {
        this.year = parcel.readInt();
        this.month = parcel.readInt();
        this.day = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }
}
