/*
 * Stores two text views of a record-book section title and returns the first from b(). The
 * constructor takes them as separate arguments and does not require them to be the same object.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_record_book_english_title: the root is itself the title text view of a record-book section.
 */
public final class EnglishTitleBinding implements c2.a_2 {

    public final AppCompatTextView root;

    public final AppCompatTextView textView;

    public EnglishTitleBinding(AppCompatTextView root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View b() {
        return root;
    }
}
