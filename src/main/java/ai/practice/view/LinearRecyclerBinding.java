/*
 * Keeps a LinearLayoutCompat root and the RecyclerView inside it, both passed in by the caller.
 * The constructor stores them unchanged, and getRoot returns the linear container.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout + RecyclerView 绑定。
 */
public final class LinearRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView list;
    public LinearRecyclerBinding(@NonNull LinearLayoutCompat root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
