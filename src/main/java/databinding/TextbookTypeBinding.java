/*
 * Keeps the row in two final fields that the constructor sets once. getRoot() returns root, and
 * text is the field to write the label into; nothing here checks whether the two arguments are the
 * same view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_textbook_type (a one-text row of the textbook type strip), built by
 * TextbookTypeInflater: the root is the text view itself.
 */
public final class TextbookTypeBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;
    @NonNull
    public final AppCompatTextView text;

    public TextbookTypeBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
