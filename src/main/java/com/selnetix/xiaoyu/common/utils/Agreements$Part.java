/*
 * Immutable value made of a name, an integer color and a path that can be written into an Android
 * Parcel and compared field by field. equals checks the same three fields that hashCode mixes,
 * with color compared by value.
 */
package com.selnetix.xiaoyu.common.utils;

import text.StringUtils;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import w1.a_2;

public final class Agreements$Part implements Parcelable {
    /**
     * Whatever this creator builds must read the parcel in the order writeToParcel writes it: a
     * string, then an int, then a string.
     */
    public static final Parcelable.Creator<Agreements$Part> CREATOR = new ParcelCreator(21);
    public final String name;
    public final int color;
    public final String path;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Part(name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", path=");
        return StringUtils.appendAndBuild(sb, this.path, ')');
    }

    public Agreements$Part(String name, int color, String path) {
        a_2.o(name, "name");
        a_2.o(path, "path");
        this.name = name;
        this.color = color;
        this.path = path;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Agreements$Part)) {
            return false;
        }
        Agreements$Part agreements$Part = (Agreements$Part) obj;
        if (!a_2.e(this.name, agreements$Part.name)) {
            return false;
        }
        if (this.color != agreements$Part.color) {
            return false;
        }
        return a_2.e(this.path, agreements$Part.path);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as (name hash × 31 + color) × 31 + path hash. For example, name hash
        // 1, color 2 and path hash 3 give (31 + 2) × 31 + 3 = 1026.
        return this.path.hashCode() + (((this.name.hashCode() * 31) + this.color) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        a_2.o(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeInt(this.color);
        parcel.writeString(this.path);
    }
}
