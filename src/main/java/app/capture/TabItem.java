/*
 * Value object that pairs a tab's index with its text view. Equality, hashing and the text form
 * are all built from both fields.
 */
package app.capture;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    public final int index;
    public final TextView textView;

    public TabItem(AppCompatTextView appCompatTextView, int i) {
        this.index = i;
        this.textView = appCompatTextView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        int i = tabItem.index;
        int i2 = this.index;
        // Indexes are compared first; the views are compared with equals only when the indexes
        // match.
        if (i2 != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textView, tabItem.textView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.index * 31;
        // For index 2 the hash is 62 plus the view's hash. A null view would throw here.
        return this.textView.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "TabItem(index=" + this.index + ", textView=" + this.textView + ")";
    }
}
