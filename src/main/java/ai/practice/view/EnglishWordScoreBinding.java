/*
 * Keeps the root and five star images of the word-lesson score, so code can set each star without
 * searching the layout. getRoot() and b() both return the same root, so either call yields the
 * view to attach.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the word-lesson score (layout app_layout_english_word_lesson_score): five stars under a title; SwitchAction kind 12 builds it.
 */
public final class EnglishWordScoreBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout root;

    /**
     * star1 through star5 are separate fields rather than an array, so code that fills stars for a
     * score must address each one by name.
     */
    @NonNull
    public final AppCompatImageView star1;

    @NonNull
    public final AppCompatImageView star2;

    @NonNull
    public final AppCompatImageView star3;

    @NonNull
    public final AppCompatImageView star4;

    @NonNull
    public final AppCompatImageView star5;

    public EnglishWordScoreBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5) {
        this.root = root;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public View b() {
        return root;
    }
}
