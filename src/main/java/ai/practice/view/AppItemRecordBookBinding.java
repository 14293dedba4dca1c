/*
 * Holds the views of one record-book statistic row: the cover image, the title, the learned,
 * to-review and total values, and a divider line. The constructor only stores the references it is
 * given; rootView is the same ConstraintLayout as root, and b and getRoot both return that root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_record_book: a practice statistic row of the record book (cover, title, learned, to review, total).
 */
public final class AppItemRecordBookBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView ivCover;

    public final AppCompatTextView tvLearnedValue;

    public final AppCompatTextView tvReviewValue;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTotal;

    public final View viewLine;

    /** The row root (for its Context). */
    public final ConstraintLayout rootView;

    public AppItemRecordBookBinding(ConstraintLayout root, AppCompatImageView ivCover, AppCompatTextView tvLearnedValue, AppCompatTextView tvReviewValue, AppCompatTextView tvTitle, AppCompatTextView tvTotal, View viewLine) {
        this.root = root;
        this.ivCover = ivCover;
        this.tvLearnedValue = tvLearnedValue;
        this.tvReviewValue = tvReviewValue;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.viewLine = viewLine;
        // rootView gets the root reference itself, not a copy, so any change made through either
        // field acts on the same row.
        this.rootView = root;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
