/*
 * Binds a ConstraintLayout root and the RecyclerView inside it; b() returns the root, and the list
 * is reached directly through recyclerView. Both references are fixed once the binding is built.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
