/*
 * Keeps a title row's root LinearLayoutCompat and its one text view as final fields, and b()
 * returns the root.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of app_item_dication_english_title: a section title row of the dictation word list.
 */
public final class DictationTitleBinding implements c2.a_2 {

    public final LinearLayoutCompat root;

    public final AppCompatTextView tvTitle;

    /**
     * Both views are stored as given, with no lookup or null check.
     */
    public DictationTitleBinding(LinearLayoutCompat root, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
