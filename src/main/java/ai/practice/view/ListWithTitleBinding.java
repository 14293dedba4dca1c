/*
 * Holds a ConstraintLayout root with a title AppCompatTextView and a RecyclerView, and b() returns
 * the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithTitleBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleView;
    
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views are passed root first, then the title, then the list, matching the field order.
     */
    public ListWithTitleBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final AppCompatTextView titleView, 
            @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
