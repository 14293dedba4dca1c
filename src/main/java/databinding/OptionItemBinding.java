/*
 * Wraps a single text view that is both the root of the option row and its only bound view; b()
 * returns that text view.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_composition_option: its root and the child views its screen uses.
 */
public final class OptionItemBinding implements c2.a_2 {

    public final AppCompatTextView root;

    public OptionItemBinding(AppCompatTextView root) {
        this.root = root;
    }

    @Override
    public View b() {
        return root;
    }
}
