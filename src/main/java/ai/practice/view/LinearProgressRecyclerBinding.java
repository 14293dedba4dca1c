/*
 * Holds a LinearLayoutCompat root with a ProgressBar and a RecyclerView. The root is stored twice,
 * as root and as container, both from the same argument, so getRoot and container yield one
 * object. The class is left non-final, so it can be extended.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout 进度 + 列表绑定。
 */
public class LinearProgressRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView list;

    /** The root under the name the composition list reads it by (a part row's box). */
    public final LinearLayoutCompat container;

    public LinearProgressRecyclerBinding(@NonNull LinearLayoutCompat root,
                                         @NonNull ProgressBar progress,
                                         @NonNull RecyclerView list) {
        this.root = root;
        this.progress = progress;
        this.list = list;
        this.container = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
