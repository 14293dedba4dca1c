/*
 * Holds one row of an article result list as an immutable value: a title, a raw list of messages
 * and two display flags. Equality, hashing and toString all use these four fields in declaration
 * order, so equal rows always hash alike.
 */
package app.practice.result;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.List;

public final class ArticleResultListItem {
    public final String title;
    public final List messages;
    public final boolean showLine;
    public final boolean hideDot;

    public ArticleResultListItem(String str, List list, boolean showLine, boolean hideDot) {
        this.title = str;
        this.messages = list;
        this.showLine = showLine;
        this.hideDot = hideDot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleResultListItem)) {
            return false;
        }
        ArticleResultListItem articleResultListItem = (ArticleResultListItem) obj;
        if (!Intrinsics.areEqual(this.title, articleResultListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, articleResultListItem.messages)) {
            return false;
        }
        if (this.showLine != articleResultListItem.showLine) {
            return false;
        }
        return this.hideDot == articleResultListItem.hideDot;
    }

    public final int hashCode() {
        String str = this.title;
        // A null title or list counts as 0, and each flag adds 1231 for true or 1237 for false,
        // the values Boolean.hashCode uses, with a multiplier of 31 between fields.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List list = this.messages;
        return ((((hashCode + (list != null ? list.hashCode() : 0)) * 31) + (this.showLine ? 1231 : 1237)) * 31) + (this.hideDot ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArticleResultListItem(title=");
        sb.append(this.title);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", showLine=");
        sb.append(this.showLine);
        sb.append(", hideDot=");
        // The last flag and the closing parenthesis are appended by StringUtils.appendFlag, whose
        // result is returned.
        return StringUtils.appendFlag(sb, this.hideDot, ')');
    }
}
