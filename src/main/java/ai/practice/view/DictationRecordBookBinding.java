/*
 * Holds the views of the dictation record book: two tab buttons with an indicator view for each, a
 * ViewPager2 of pages, an empty-state image and text, and a review button. The constructor takes
 * nine views and fills ten fields, because viewPager is set to the same pager as vpTabs. b returns
 * the ConstraintLayout root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the dictation record book (app_activity_dictation_record_book): the two tabs with
 * their indicators, the page pager (also named viewPager), the empty hint and the review button.
 */
public final class DictationRecordBookBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnReview;

    @NonNull
    public final AppCompatTextView btnTabLearned;

    @NonNull
    public final AppCompatTextView btnTabReview;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final View viewIndicator1;

    @NonNull
    public final View viewIndicator2;

    @NonNull
    public final ViewPager2 vpTabs;

    @NonNull
    public final ViewPager2 viewPager;

    public DictationRecordBookBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnReview,
            @NonNull AppCompatTextView btnTabLearned, @NonNull AppCompatTextView btnTabReview,
            @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty, @NonNull View viewIndicator1,
            @NonNull View viewIndicator2, @NonNull ViewPager2 vpTabs) {
        this.root = root;
        this.btnReview = btnReview;
        this.btnTabLearned = btnTabLearned;
        this.btnTabReview = btnTabReview;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
        this.viewIndicator1 = viewIndicator1;
        this.viewIndicator2 = viewIndicator2;
        this.vpTabs = vpTabs;
        // Both names refer to the same ViewPager2, so a page change or adapter set through
        // viewPager is seen through vpTabs as well.
        this.viewPager = vpTabs;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
