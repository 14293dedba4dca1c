/*
 * Holds a record-book word row made of a FrameLayout root and the RecyclerView of its words; the
 * constructor stores both as given, and b returns the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_item_record_book_chinese_word: its root and the child views its screen uses.
 */
public final class ChineseWordRowBinding implements c2.a_2 {

    public final FrameLayout root;

    public final RecyclerView rvWords;

    public ChineseWordRowBinding(FrameLayout root, RecyclerView rvWords) {
        this.root = root;
        this.rvWords = rvWords;
    }

    @Override
    public View b() {
        return root;
    }
}
