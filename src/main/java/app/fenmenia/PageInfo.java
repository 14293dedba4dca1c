/*
 * Identifies a page by its word and position. It also carries a mutable entry list that starts
 * empty and an atomic counter that starts at zero, and neither takes part in equality, hashing or
 * toString.
 */
package app.fenmenia;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    public final ArrayList entries;
    public final String word;
    public final int position;
    public final AtomicLong sequence;

    public PageInfo(String word, int position) {
        this.word = word;
        this.position = position;
        sequence = new AtomicLong();
        entries = new ArrayList<>();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo)) {
            return false;
        }
        PageInfo that = (PageInfo) other;
        if (!Intrinsics.areEqual(word, that.word)) {
            return false;
        }
        return position == that.position;
    }

    @Override
    public int hashCode() {
        // Needs a non-null word; for example, word "a" (hash 97) at position 2 gives 97*31+2 =
        // 3009.
        return word.hashCode() * 31 + position;
    }

    @Override
    public String toString() {
        return "PageInfo(word="
                + word + ", position=" + position + ')';
    }
}
