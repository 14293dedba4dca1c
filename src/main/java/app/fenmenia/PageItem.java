/*
 * List item that serves its title as the l_2 id and is compared by title, content and type. Its
 * mutable tag is left out of equality and hashing.
 */
package app.fenmenia;

import J4.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class PageItem implements l_2 {
    public final String content;
    public final int type;
    public final String title;
    public Object tag;

    public PageItem(String title, String content, int type) {
        // Title must be non-null because it is the id and is hashed directly; content may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.content = content;
        this.type = type;
    }

    @Override
    public String getId() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageItem)) {
            return false;
        }
        PageItem that = (PageItem) other;
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (!Intrinsics.areEqual(content, that.content)) {
            return false;
        }
        return type == that.type;
    }

    @Override
    public int hashCode() {
        int i = title.hashCode() * 31;
        String str = content;
        // Null content adds 0; for example, title hash 5, null content and type 1 give
        // (155+0)*31+1 = 4806.
        return (i + (str == null ? 0 : str.hashCode())) * 31 + type;
    }

    @Override
    public String toString() {
        return "PageItem(title=" + title + ", content=" + content + ", type=" + type + ')';
    }
}
