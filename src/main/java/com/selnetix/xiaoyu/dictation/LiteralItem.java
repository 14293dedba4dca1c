/*
 * An immutable row value made of a required text, an interpretation that may be null, and a
 * correctness flag. equals, hashCode and toString all use these three fields.
 */
package com.selnetix.xiaoyu.dictation;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LiteralItem {
    public final String text;
    public final String interpretation;
    public final boolean isCorrect;

    public LiteralItem(String text, String interpretation, boolean isCorrect) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.interpretation = interpretation;
        this.isCorrect = isCorrect;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteralItem)) {
            return false;
        }
        LiteralItem literalItem = (LiteralItem) obj;
        return Intrinsics.areEqual(this.text, literalItem.text) && Intrinsics.areEqual(this.interpretation, literalItem.interpretation) && this.isCorrect == literalItem.isCorrect;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal items
        // hash the same.
        return StringUtils.combineHash(this.interpretation, this.text.hashCode() * 31, 31) + (this.isCorrect ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LiteralItem(text=");
        sb.append(this.text);
        sb.append(", interpretation=");
        sb.append(this.interpretation);
        sb.append(", isCorrect=");
        // Gives output such as LiteralItem(text=apple, interpretation=null, isCorrect=true).
        return StringUtils.appendBoolean(sb, this.isCorrect, ')');
    }
}
