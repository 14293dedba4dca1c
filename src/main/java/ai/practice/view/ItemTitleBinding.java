/*
 * Stores a root together with a title text view and a subtitle text view. The constructor takes
 * the subtitle before the title, matching the field order, so callers must keep that order or the
 * two texts swap.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_item_composition_attention_detail: its root and the child views its screen uses.
 */
public final class ItemTitleBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public ItemTitleBinding(ConstraintLayout root, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View b() {
        return root;
    }
}
