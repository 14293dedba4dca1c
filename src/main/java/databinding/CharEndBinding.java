/*
 * Holds the end cell's root FrameLayout and its top, bottom and right line views, and getRoot()
 * returns the root. Unlike CharMiddleBinding, it has no text view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_textbook_unit_char_end (the closing cell of a character table), built by TextbookCharAdapter.
 */
public final class CharEndBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View viewLineBottom;

    /**
     * This is the right-hand line, where CharStartBinding has a left line instead; the two
     * bindings differ only in this side.
     */
    @NonNull
    public final View viewLineRight;

    @NonNull
    public final View viewLineTop;

    public CharEndBinding(@NonNull FrameLayout rootLayout, @NonNull View viewLineBottom, @NonNull View viewLineRight, @NonNull View viewLineTop) {
        this.rootLayout = rootLayout;
        this.viewLineBottom = viewLineBottom;
        this.viewLineRight = viewLineRight;
        this.viewLineTop = viewLineTop;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
