/*
 * Holds a middle cell's root FrameLayout, its character text and its top and bottom line views,
 * and getRoot() returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_textbook_unit_char_middle (one character cell of a writing-chart / word table), built by TextbookCharAdapter.
 */
public final class CharMiddleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * This is the only text view among the three char cell bindings; the start and end bindings
     * carry lines alone.
     */
    @NonNull
    public final AppCompatTextView tvChar;

    @NonNull
    public final View viewLineBottom;

    @NonNull
    public final View viewLineTop;

    /**
     * Only top and bottom lines are passed, so a middle cell has no side line in this binding.
     */
    public CharMiddleBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatTextView tvChar, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
        this.rootLayout = rootLayout;
        this.tvChar = tvChar;
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
