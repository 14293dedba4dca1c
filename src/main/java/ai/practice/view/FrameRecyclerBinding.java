/*
 * Keeps a FrameLayout root and its RecyclerView, both found by the caller before construction.
 * getRoot returns the frame, and the list field gives direct access to the RecyclerView.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout 列表容器绑定。
 */
public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView list;

    public FrameRecyclerBinding(@NonNull FrameLayout root,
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
