/*
 * Holds the four views of one popup menu row and gives each a second name, so callers using either
 * naming reach the same view objects. Both b and getRoot return the FrameLayout root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import c2.a_2;

/**
 * View binding of app_item_popup_text_icon: a popup menu row with its icon, name and the divider
 * line. The menus read the views as lineView/rootView/iconView/titleView (textView) too.
 */
public final class AppItemPopupTextIconBinding implements a_2 {

    public final View viewLine;

    public final FrameLayout root;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvName;

    public final View lineView;

    public final FrameLayout rootView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView textView;

    /**
     * Each alias field gets the same reference as its primary field, and titleView and textView
     * both point at tvName, so setting text through any of those three names changes one view.
     */
    public AppItemPopupTextIconBinding(View viewLine, FrameLayout root, AppCompatImageView ivIcon, AppCompatTextView tvName) {
        this.viewLine = viewLine;
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.lineView = viewLine;
        this.rootView = root;
        this.iconView = ivIcon;
        this.titleView = tvName;
        this.textView = tvName;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
