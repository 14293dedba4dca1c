/*
 * A ViewBinding that only holds the root view it was given, as the layout has no child views to
 * bind.
 */
package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of ui_layout_line: a thin divider line with no children. */
public final class LineBinding implements ViewBinding {
    @NonNull
    public final View root;

    public LineBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
