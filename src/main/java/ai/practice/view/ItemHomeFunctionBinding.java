/*
 * Holds a home function tile whose tag text sits beside the icon, title and subtitle. The icon is
 * typed as a plain ImageView, so any image view subclass fits. target is the same view as
 * rootLayout, and b() and getRoot() return that view as well.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of a home function tile: icon, title, subtitle and tag.
 */
public final class ItemHomeFunctionBinding implements a_2 {

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * tagView is a separate view, so showing or hiding the tag leaves the title and subtitle
     * untouched.
     */
    public final AppCompatTextView tagView;

    public final ConstraintLayout target;

    public ItemHomeFunctionBinding(ConstraintLayout rootLayout, ImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView tagView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagView = tagView;
        this.target = rootLayout;
    }

    public View b() {
        return rootLayout;
    }

    public View getRoot() {
        return rootLayout;
    }
}
