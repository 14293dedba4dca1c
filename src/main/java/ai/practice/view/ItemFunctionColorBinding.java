/*
 * Holds a coloured function tile's icon, title and subtitle. target is the same ConstraintLayout
 * as rootView, and b() and getRoot() return that view too. titleView is declared as a plain
 * TextView while subtitleView is an AppCompatTextView, so any AppCompat-only call on the title
 * needs a cast.
 */
package ai.practice.view;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of a coloured function tile.
 */
public final class ItemFunctionColorBinding implements a_2 {

    public final ConstraintLayout rootView;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public final AppCompatTextView subtitleView;

    public final ConstraintLayout target;

    public ItemFunctionColorBinding(ConstraintLayout rootView, AppCompatImageView iconView, TextView titleView, AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.target = rootView;
    }

    public View b() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
