/*
 * Holds the work page's list view over a ConstraintLayout root, and b() and getRoot() both return
 * that root.
 */
package ai.practice.view;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import c2.a_2;

/**
 * View binding of app_fragment_work.
 */
public final class AppFragmentWorkBinding implements a_2 {

    public final ConstraintLayout root;

    public final RecyclerView rvList;

    /**
     * Set to the same object as rvList, so both names reach one list and its adapter.
     */
    public final RecyclerView recyclerView;

    public AppFragmentWorkBinding(ConstraintLayout root, RecyclerView rvList) {
        this.root = root;
        this.rvList = rvList;
        this.recyclerView = rvList;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
