/*
 * Holds a large-icon function tile inside a FrameLayout, with the icon, title and subtitle passed
 * in ready. target, b() and getRoot() all resolve to rootLayout, so a click listener or layout
 * change applied through target acts on the whole tile.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import c2.a_2;

/**
 * View binding of a function tile with a large icon.
 */
public final class ItemFunctionIconBinding implements a_2 {

    public final FrameLayout rootLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final FrameLayout target;

    /**
     * Nothing is looked up here. The caller supplies views taken from one inflated tile.
     */
    public ItemFunctionIconBinding(FrameLayout rootLayout, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.target = rootLayout;
    }

    public View b() {
        return rootLayout;
    }

    public View getRoot() {
        return rootLayout;
    }
}
