/*
 * Mutable row state for a thinking step: an optional title, its content, and flags for loading,
 * selection, avatar display and hiding. equals and hashCode cover all six fields, so changing any
 * flag changes both results.
 */
package app.composition;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ThinkingItem {
    public boolean isLoading;
    public boolean isSelect;
    public final String title;
    public final boolean showAiAvatar;
    public String content;
    public boolean hidden;

    /**
     * Only title, content and showAiAvatar come in as parameters. isLoading is set by the mask
     * alone, and isSelect and hidden always start false.
     */
    public ThinkingItem(String title, String content, boolean showAiAvatar, int defaultsMask) {
        // Each set bit of the mask replaces the matching parameter with its default value.
        if ((defaultsMask & 1) != 0) {
            title = null;
        }
        if ((defaultsMask & 2) != 0) {
            content = "";
        }
        // Content must be non-null once the defaults are applied, so a null content is accepted
        // only when bit 2 is set.
        Intrinsics.checkNotNullParameter(content, "content");
        // For example, mask 6 keeps the title, sets content to an empty string and starts in the
        // loading state. Mask 0 keeps all three parameters, with loading off.
        boolean loading = (defaultsMask & 4) != 0;
        // Bit 0x10 turns the avatar off whatever the argument says.
        boolean avatar = (defaultsMask & 0x10) != 0 ? false : showAiAvatar;
        this.title = title;
        this.content = content;
        this.isLoading = loading;
        this.isSelect = false;
        this.showAiAvatar = avatar;
        this.hidden = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThinkingItem)) {
            return false;
        }
        ThinkingItem thinkingItem = (ThinkingItem) obj;
        if (Intrinsics.areEqual(this.title, thinkingItem.title) && Intrinsics.areEqual(this.content, thinkingItem.content) && this.isLoading == thinkingItem.isLoading && this.isSelect == thinkingItem.isSelect && this.showAiAvatar == thinkingItem.showAiAvatar && this.hidden == thinkingItem.hidden) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String title = this.title;
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        // Each boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, with a multiply by 31 between fields.
        return (((StringUtils.hashCodeStep(this.content, hash, 31) + (this.isLoading ? 1231 : 1237)) * 31 + (this.isSelect ? 1231 : 1237)) * 31 + (this.showAiAvatar ? 1231 : 1237)) * 31
                + (this.hidden ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Composition2ThinkingItem(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isSelect=");
        sb.append(this.isSelect);
        sb.append(", showAiAvatar=");
        sb.append(this.showAiAvatar);
        sb.append(", hidden=");
        return StringUtils.appendBooleanAndClose(sb, this.hidden, ')');
    }
}
