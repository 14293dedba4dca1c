/*
 * Groups the history screen's views so its activity can fill rvList with records and switch to the
 * empty state shown by ivEmpty and tvEmpty. The constructor only stores views found elsewhere.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the math practice history screen (app_activity_math_practice_history): the record list and its empty state.
 */
public final class MathPracticeHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvEmpty;

    public MathPracticeHistoryBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvEmpty) {
        this.root = root;
        this.ivEmpty = ivEmpty;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Returns the narrower LinearLayoutCompat type, which the ViewBinding contract allows as a
     * covariant return, so callers get the concrete root without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

}
