/*
 * Carries the server's version-check answer and passes it between components as a Parcelable.
 * writeToParcel stores the upgrade flag as an int, then the link. CREATOR reads them back in that
 * order and turns any non-zero int into true, so the two methods must change together.
 */
package com.selnetix.xiaoyu.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's answer to the version check (api/app/version_feature): whether this build must be
 * upgraded, and where the newest Android package is downloaded from.
 */
public final class AppVersionRsp implements Parcelable {

    public static final Parcelable.Creator<AppVersionRsp> CREATOR = new Parcelable.Creator<AppVersionRsp>() {
        @Override
        public AppVersionRsp createFromParcel(Parcel in) {
            // readInt runs before readString, as the Java argument order guarantees, which matches
            // the write order; a flag written as 1 comes back as true.
            return new AppVersionRsp(in.readInt() != 0, in.readString());
        }

        @Override
        public AppVersionRsp[] newArray(int size) {
            return new AppVersionRsp[size];
        }
    };

    private final boolean need_to_upgrade;

    private final String adr_apk_link;

    public AppVersionRsp(boolean need_to_upgrade, String adr_apk_link) {
        this.need_to_upgrade = need_to_upgrade;
        this.adr_apk_link = adr_apk_link;
    }

    public boolean getNeed_to_upgrade() {
        return need_to_upgrade;
    }

    public String getAdr_apk_link() {
        return adr_apk_link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as 1 or 0 so the reader can test it with != 0.
        dest.writeInt(need_to_upgrade ? 1 : 0);
        dest.writeString(adr_apk_link);
    }
}
