/*
 * Keeps references to the views of one work-discussion item so an adapter can fill them in without
 * lookups. The constructor stores the views it is given, and root is also stored as target. Both
 * b() and getRoot() return root, so the item has one top view under three names.
 */
package ai.practice.view;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_work_discuss.
 */
public final class WorkItemBinding implements a_2 {

    public final ConstraintLayout root;

    public final ConstraintLayout target;

    public final View chatBg;

    public final AppCompatTextView discussTitle;

    public final AppCompatImageView imgHead;

    public final AppCompatImageView rightArrow;

    public final TextView tvScene;

    public final TextView tvSource;

    public final AppCompatTextView tvStatus;

    /**
     * No view is checked for null here, so whatever creates this binding must pass views that were
     * actually found.
     */
    public WorkItemBinding(ConstraintLayout root, View chatBg, AppCompatTextView discussTitle, AppCompatImageView imgHead, AppCompatImageView rightArrow, TextView tvScene, TextView tvSource, AppCompatTextView tvStatus) {
        this.root = root;
        this.target = root;
        this.chatBg = chatBg;
        this.discussTitle = discussTitle;
        this.imgHead = imgHead;
        this.rightArrow = rightArrow;
        this.tvScene = tvScene;
        this.tvSource = tvSource;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the same root as getRoot, only typed as View.
     */
    public View b() {
        return root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
