/*
 * Immutable value describing one home-screen function entry: a required title and scene id plus
 * optional subtitle, lesson id, icon resource, picture, web address, background colour and tag. It
 * can be sent through a Parcel, with CREATOR rebuilding instances. getId joins title and subtitle
 * to form the entry's identity for Identifiable users, while equals and hashCode compare all nine
 * fields.
 */
package com.selnetix.xiaoyu.main;

import android.os.Parcel;
import android.os.Parcelable;

import listener.Identifiable;

import app.util.ListStringUtils;

import parcel.ParcelCreator;

import support.KotlinSupport;

import text.StringUtils;

public final class HomeFunctionItem implements Identifiable, Parcelable {

    /**
     * Rebuilds items from a Parcel; it must read fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<HomeFunctionItem> CREATOR = new ParcelCreator(22);

    public final String title;
    public final String subtitle;
    public final String sceneId;
    public final String lessonId;
    public final Integer iconResId;
    public final String pictureUrl;
    public final String webUrl;
    public final String bgColor;
    public final String tag;

    public HomeFunctionItem(String title, String subtitle, String sceneId, String lessonId, Integer iconResId, String pictureUrl, String webUrl, String bgColor, String tag) {
        // Only title and sceneId are checked; every other field may be null.
        KotlinSupport.checkNotNullParam(title, "title");
        KotlinSupport.checkNotNullParam(sceneId, "sceneId");

        this.title = title;
        this.subtitle = subtitle;
        this.sceneId = sceneId;
        this.lessonId = lessonId;
        this.iconResId = iconResId;
        this.pictureUrl = pictureUrl;
        this.webUrl = webUrl;
        this.bgColor = bgColor;
        this.tag = tag;
    }

    /**
     * Each set bit in i replaces one optional argument with null: 8 lessonId, 16 iconResId, 32
     * pictureUrl, 64 webUrl, 128 bgColor, 256 tag. Example: i = 24 (8 | 16) nulls lessonId and
     * iconResId and keeps the rest. title, subtitle and sceneId are always passed through.
     */
    public HomeFunctionItem(String title, String subtitle, String sceneId, String lessonId, Integer iconResId, String pictureUrl, String webUrl, String bgColor, String tag, int i) {
        this(title, subtitle, sceneId, (i & 8) != 0 ? null : lessonId, (i & 16) != 0 ? null : iconResId, (i & 32) != 0 ? null : pictureUrl, (i & 64) != 0 ? null : webUrl, (i & 128) != 0 ? null : bgColor, (i & 256) != 0 ? null : tag);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        KotlinSupport.checkNotNullParam(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.sceneId);
        dest.writeString(this.lessonId);
        // A null icon is written as a single 0; otherwise ListStringUtils.writeFlaggedInt receives
        // the flag 1 and the value, so a reader has to look at that first int to know whether a
        // value follows.
        Integer num = this.iconResId;
        if (num == null) {
            dest.writeInt(0);
        } else {
            ListStringUtils.writeFlaggedInt(dest, 1, num);
        }
        dest.writeString(this.pictureUrl);
        dest.writeString(this.webUrl);
        dest.writeString(this.bgColor);
        dest.writeString(this.tag);
    }

    /**
     * String concatenation turns a null subtitle into "null": title "Read" with subtitle null
     * gives "Readnull". Two items with the same title and subtitle share an id even if their other
     * fields differ.
     */
    public String getId() {
        return this.title + this.subtitle;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HomeFunctionItem(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", sceneId=");
        builder.append(this.sceneId);
        builder.append(", lessonId=");
        builder.append(this.lessonId);
        builder.append(", iconResId=");
        builder.append(this.iconResId);
        builder.append(", pictureUrl=");
        builder.append(this.pictureUrl);
        builder.append(", webUrl=");
        builder.append(this.webUrl);
        builder.append(", bgColor=");
        builder.append(this.bgColor);
        builder.append(", tag=");
        return StringUtils.finish(builder, this.tag, ')');
    }

    public int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order, with 0 for each null
        // field; it uses the same fields as equals, so equal items hash alike.
        int hashCode = ((this.title.hashCode() * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        // sceneId is folded in through StringUtils.hashStep with the running hash and the
        // multiplier 31.
        int sceneHash = StringUtils.hashStep(this.sceneId, hashCode, 31);
        int hashCode2 = (sceneHash + (this.lessonId == null ? 0 : this.lessonId.hashCode())) * 31;
        Integer num = this.iconResId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.pictureUrl;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.webUrl;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bgColor;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tag;
        return hashCode6 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Two items are equal only when all nine fields match, nulls included, and the fields are
     * compared in the same order that hashCode combines them.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFunctionItem)) {
            return false;
        }
        HomeFunctionItem item = (HomeFunctionItem) other;
        if (!KotlinSupport.areEqual(this.title, item.title)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.subtitle, item.subtitle)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.sceneId, item.sceneId)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.lessonId, item.lessonId)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.iconResId, item.iconResId)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.pictureUrl, item.pictureUrl)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.webUrl, item.webUrl)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.bgColor, item.bgColor)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.tag, item.tag)) {
            return false;
        }
        return true;
    }
}
