/*
 * Holds the weekly report page's frame root and its report list, stored as passed. b() and
 * getRoot() return the same root, so either serves for attaching the page.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

/**
 * View binding of app_fragment_learn_weekly (the weekly report list page).
 */
public final class LearnWeeklyFragmentBinding implements c2.a_2 {

    @NonNull
    public final FrameLayout root;

    /**
     * The list is a required constructor argument marked NonNull, so callers must find it before
     * they build this holder.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public LearnWeeklyFragmentBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
