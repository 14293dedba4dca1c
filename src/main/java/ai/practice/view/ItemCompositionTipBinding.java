/*
 * Wraps one composition tip row whose only view is a text view.
 */
package ai.practice.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of a composition tip row (app_item_composition_option): the row is the text view
 * itself, so root and textView are one view.
 */
public final class ItemCompositionTipBinding implements c2.a_2 {
    public final AppCompatTextView root;
    public final AppCompatTextView textView;

    /**
     * The single argument fills both fields, so setting text on textView changes the row root
     * itself.
     */
    public ItemCompositionTipBinding(AppCompatTextView root) {
        this.root = root;
        this.textView = root;
    }

    @Override
    public View b() {
        return root;
    }
}
