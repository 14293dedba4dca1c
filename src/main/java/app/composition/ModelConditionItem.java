/*
 * Value object for one condition row. isCustom selects the custom-row display in
 * ModelConditionAdapter, and content is the row's text, which may be null.
 */
package app.composition;

import kotlin.jvm.internal.Intrinsics;

import util.StringHelper;

public final class ModelConditionItem {
    /**
     * content is mutable and takes part in equals and hashCode. Changing it while the item sits in
     * a hash-based collection makes later lookups miss it.
     */
    public String content;
    public final boolean isCustom;

    public ModelConditionItem(boolean z, String str) {
        this.isCustom = z;
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelConditionItem)) {
            return false;
        }
        ModelConditionItem modelConditionItem = (ModelConditionItem) obj;
        return this.isCustom == modelConditionItem.isCustom && Intrinsics.areEqual(this.content, modelConditionItem.content);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // isCustom true with null content hashes to 1231 * 31 = 38161.
        int i = (this.isCustom ? 1231 : 1237) * 31;
        String str = this.content;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Composition2ModelConditionItem(isCustom=");
        builder.append(this.isCustom);
        builder.append(", content=");
        return StringHelper.appendClosing(builder, this.content, ')');
    }
}
