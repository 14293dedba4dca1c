/*
 * Holds the start cell's root FrameLayout and its top, bottom and left line views, and getRoot()
 * returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_textbook_unit_char_start (the opening cell of a character table), built by TextbookCharAdapter.
 */
public final class CharStartBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View viewLineBottom;

    /**
     * This left line mirrors viewLineRight in CharEndBinding.
     */
    @NonNull
    public final View viewLineLeft;

    @NonNull
    public final View viewLineTop;

    /**
     * The arguments follow the order bottom, left, top. Because three plain Views sit in a row, a
     * swap compiles but draws the wrong line.
     */
    public CharStartBinding(@NonNull FrameLayout rootLayout, @NonNull View viewLineBottom, @NonNull View viewLineLeft, @NonNull View viewLineTop) {
        this.rootLayout = rootLayout;
        this.viewLineBottom = viewLineBottom;
        this.viewLineLeft = viewLineLeft;
        this.viewLineTop = viewLineTop;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
