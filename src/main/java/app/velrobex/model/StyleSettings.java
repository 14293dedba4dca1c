/*
 * Holds five texts for the end of a practice process: a middle hint, the finish, middle and retry
 * button texts, and a board footer. Any of them may be null. A masked constructor fills in
 * defaults for the arguments a caller leaves out. Equality, hash code and string form each cover
 * all five fields.
 */
package app.velrobex.model;

import checks.NullChecks;

public final class StyleSettings {
    public final CharSequence middleHint;
    public final CharSequence finishButton;
    public final CharSequence middleButton;
    public final CharSequence retryButton;
    public final CharSequence boardFooter;

    public StyleSettings(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, CharSequence charSequence5) {
        middleHint = charSequence;
        finishButton = charSequence2;
        middleButton = charSequence3;
        retryButton = charSequence4;
        boardFooter = charSequence5;
    }

    // mask bits mark defaulted arguments, one bit per argument in order
    public StyleSettings(String string, CharSequence charSequence, String string2, String string3, String string4, int n) {
        this((n & 1) != 0 ? "\u5b66\u4e60\u5df2\u7ed3\u675f\uff0c\u8f9b\u82e6\u4e86\uff01" : string, (n & 2) != 0 ? "\u67e5\u770b\u62a5\u544a" : charSequence, (n & 4) != 0 ? null : string2, (n & 8) != 0 ? null : string3, (n & 0x10) != 0 ? "\u8ba8\u8bba\u5df2\u7ed3\u675f" : string4);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StyleSettings)) {
            return false;
        }
        StyleSettings aiPracticeProcessEndTextInfo = (StyleSettings)object;
        if (!NullChecks.areEqual(middleHint, aiPracticeProcessEndTextInfo.middleHint)) {
            return false;
        }
        if (!NullChecks.areEqual(finishButton, aiPracticeProcessEndTextInfo.finishButton)) {
            return false;
        }
        if (!NullChecks.areEqual(middleButton, aiPracticeProcessEndTextInfo.middleButton)) {
            return false;
        }
        if (!NullChecks.areEqual(retryButton, aiPracticeProcessEndTextInfo.retryButton)) {
            return false;
        }
        return NullChecks.areEqual(boardFooter, aiPracticeProcessEndTextInfo.boardFooter);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        CharSequence charSequence = middleHint;
        int n = 0;
        int n2 = charSequence == null ? 0 : charSequence.hashCode();
        charSequence = finishButton;
        int n3 = charSequence == null ? 0 : charSequence.hashCode();
        charSequence = middleButton;
        int n4 = charSequence == null ? 0 : charSequence.hashCode();
        charSequence = retryButton;
        int n5 = charSequence == null ? 0 : charSequence.hashCode();
        charSequence = boardFooter;
        if (charSequence != null) {
            n = charSequence.hashCode();
        }
        return ((((n2 * 31 + n3) * 31 + n4) * 31 + n5) * 31) + n;
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProcessEndTextInfo(middleHint=");
        builder.append((Object) this.middleHint);
        builder.append(", finishButton=");
        builder.append((Object) this.finishButton);
        builder.append(", middleButton=");
        builder.append((Object) this.middleButton);
        builder.append(", retryButton=");
        builder.append((Object) this.retryButton);
        builder.append(", boardFooter=");
        builder.append((Object) this.boardFooter);
        builder.append(')');
        return builder.toString();
    }
}
