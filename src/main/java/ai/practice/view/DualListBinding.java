/*
 * Binds a ConstraintLayout root with two RecyclerViews and exposes them both as left and right and
 * under the rvIndicator and rvList names; b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final RecyclerView leftRecyclerView;
    
    @NonNull
    public final RecyclerView rightRecyclerView;

    /** The two lists under the names the home tab's banner holder reads them by. */
    public final RecyclerView rvIndicator;
    public final RecyclerView rvList;

    public DualListBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final RecyclerView leftRecyclerView, 
            @NonNull final RecyclerView rightRecyclerView) {
        this.rootLayout = rootLayout;
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
        // rvIndicator is the left list and rvList the right one; they are the same objects as the
        // generic fields, so anything set through either name lands on one widget.
        this.rvIndicator = leftRecyclerView;
        this.rvList = rightRecyclerView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
