/*
 * Holds a RecyclerView together with the ConstraintLayout that contains it. The constructor copies
 * both references as given. getRoot returns the container, so callers reach the list through the
 * list field.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout 列表绑定。
 */
public final class ConstraintRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    public ConstraintRecyclerViewBinding(@NonNull ConstraintLayout root,
                                         @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
