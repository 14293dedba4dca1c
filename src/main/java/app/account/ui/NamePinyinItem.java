/*
 * Holds one nickname character with its pinyin and an optional list of choices, with value-based
 * equality so items compare by content. Name and pinyin are checked non-null on construction,
 * while options may be null. toString lists all three fields.
 */
package app.account.ui;

import support.KtHelpers;
import app.util.ListStringUtils;
import text.StringUtils;

import java.util.List;

public final class NamePinyinItem {
    public final String name;
    public final String pinyin;
    public final List options;

    public NamePinyinItem(String str, String str2, List list) {
        KtHelpers.checkNotNullParameter(str, "nameChar");
        KtHelpers.checkNotNullParameter(str2, "pinyinChar");
        this.name = str;
        this.pinyin = str2;
        this.options = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamePinyinItem)) {
            return false;
        }
        NamePinyinItem namePinyinItem = (NamePinyinItem) obj;
        return KtHelpers.areEqual(this.name, namePinyinItem.name) && KtHelpers.areEqual(this.pinyin, namePinyinItem.pinyin) && KtHelpers.areEqual(this.options, namePinyinItem.options);
    }

    @Override
    public final int hashCode() {
        // Options contribute 0 when null, which keeps hashCode consistent with equals, since
        // equals treats two null lists as equal.
        int hash = StringUtils.combineHash(this.pinyin, this.name.hashCode() * 31, 31);
        List list = this.options;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("NamePinyinItem(nameChar=").append(this.name).append(", pinyinChar=").append(this.pinyin).append(", options=");
        return ListStringUtils.appendList(v, this.options, ')');
    }
}
