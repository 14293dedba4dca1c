/*
 * Holds the header data for an article result screen as an immutable value: a date, a top title,
 * two labels, a result title and description, waiting and line flags, and a picture URL plus a
 * picture list. Equality compares all ten fields in declaration order and stops at the first
 * mismatch. The hash folds the same ten fields, so equal objects always hash alike, and toString
 * lists the fields in that order too.
 */
package app.practice.result;

import kotlin.jvm.internal.Intrinsics;
import app.util.ListStringUtils;
import text.StringUtils;

import java.util.List;

public final class ArticleResultTopInfo {
    public final String dateStr;
    public final String topTitleStr;
    public final String label1;
    public final String label2;
    public final CharSequence resultTitle;
    public final String resultDesc;
    public final boolean isWaiting;
    public final boolean showLine;
    public final String pictureUrl;
    public final List pictures;

    public ArticleResultTopInfo(String dateStr, String topTitleStr, String label1, String label2, CharSequence resultTitle, String resultDesc, boolean isWaiting, boolean showLine, String pictureUrl, List pictures) {
        // topTitleStr is the only field checked, so passing null fails here at construction. The
        // hash can then use it without a null test. Every other reference field is stored as
        // given, null included.
        Intrinsics.checkNotNullParameter(topTitleStr, "topTitleStr");
        this.dateStr = dateStr;
        this.topTitleStr = topTitleStr;
        this.label1 = label1;
        this.label2 = label2;
        this.resultTitle = resultTitle;
        this.resultDesc = resultDesc;
        this.isWaiting = isWaiting;
        this.showLine = showLine;
        this.pictureUrl = pictureUrl;
        this.pictures = pictures;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleResultTopInfo)) {
            return false;
        }
        ArticleResultTopInfo articleResultTopInfo = (ArticleResultTopInfo) obj;
        if (!Intrinsics.areEqual(this.dateStr, articleResultTopInfo.dateStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topTitleStr, articleResultTopInfo.topTitleStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label1, articleResultTopInfo.label1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label2, articleResultTopInfo.label2)) {
            return false;
        }
        // resultTitle is compared with its own equals, so a String and another CharSequence type
        // holding the same characters do not count as equal.
        if (!Intrinsics.areEqual(this.resultTitle, articleResultTopInfo.resultTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultDesc, articleResultTopInfo.resultDesc)) {
            return false;
        }
        if (this.isWaiting != articleResultTopInfo.isWaiting) {
            return false;
        }
        if (this.showLine != articleResultTopInfo.showLine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, articleResultTopInfo.pictureUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.pictures, articleResultTopInfo.pictures);
    }

    /**
     * A null dateStr or resultTitle adds 0, as the other nullable fields do, so hashCode accepts
     * every value the constructor accepts.
     */
    public final int hashCode() {
        int hashCode = (this.dateStr == null ? 0 : this.dateStr.hashCode()) * 31;
        // topTitleStr enters the running total through StringUtils.combineHash, which is given the
        // field, the total so far and the multiplier 31.
        int c = StringUtils.combineHash(this.topTitleStr, hashCode, 31);
        int i = 0;
        int hashCode2 = (c + (this.label1 == null ? 0 : this.label1.hashCode())) * 31;
        if (this.label2 != null) {
            i = this.label2.hashCode();
        }
        int hashCode3 = ((this.resultTitle == null ? 0 : this.resultTitle.hashCode()) + ((hashCode2 + i) * 31)) * 31;
        String str = this.resultDesc;
        // Each boolean adds 1231 for true or 1237 for false, the values Boolean.hashCode uses. The
        // running total is multiplied by 31 before each field is added.
        int hashCode4 = (((((((hashCode3 + (str == null ? 0 : str.hashCode())) * 31) + (this.isWaiting ? 1231 : 1237)) * 31) + (this.showLine ? 1231 : 1237)) * 31) + (this.pictureUrl == null ? 0 : this.pictureUrl.hashCode())) * 31;
        List list = this.pictures;
        // pictures is the last field, so its hash is added without a further multiplication.
        return hashCode4 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArticleResultTopInfo(dateStr=");
        sb.append(this.dateStr);
        sb.append(", topTitleStr=");
        sb.append(this.topTitleStr);
        sb.append(", label1=");
        sb.append(this.label1);
        sb.append(", label2=");
        sb.append(this.label2);
        sb.append(", resultTitle=");
        sb.append(this.resultTitle);
        sb.append(", resultDesc=");
        sb.append(this.resultDesc);
        sb.append(", isWaiting=");
        sb.append(this.isWaiting);
        sb.append(", showLine=");
        sb.append(this.showLine);
        sb.append(", pictureUrl=");
        sb.append(this.pictureUrl);
        sb.append(", pictures=");
        // The picture list and the closing parenthesis are appended by ListStringUtils.appendList,
        // whose string is returned.
        return ListStringUtils.appendList(sb, this.pictures, ')');
    }
}
