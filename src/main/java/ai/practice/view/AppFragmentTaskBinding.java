/*
 * Holds the task page's single RecyclerView over a ConstraintLayout root. b() and getRoot() both
 * return that root, so either method gives the same view.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_fragment_task (the home task list page).
 */
public final class AppFragmentTaskBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This class only keeps the reference; the caller sets the list's adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvList;

    public AppFragmentTaskBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvList) {
        this.root = root;
        this.rvList = rvList;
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
