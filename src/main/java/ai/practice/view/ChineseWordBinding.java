/*
 * Holds the views of one Chinese dictation row: the number badge, a mask view over it and a
 * RecyclerView of the row's characters. It implements the AndroidX ViewBinding interface, and
 * getRoot returns the ConstraintLayout root; the constructor only stores the given references
 * without looking anything up.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one Chinese dictation row: number badge, its mask and the row's character list.
 */
public final class ChineseWordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View maskView;

    @NonNull
    public final RecyclerView rvWords;

    @NonNull
    public final AppCompatTextView tvNumber;

    public ChineseWordBinding(@NonNull ConstraintLayout root, @NonNull View maskView, @NonNull RecyclerView rvWords, @NonNull AppCompatTextView tvNumber) {
        this.root = root;
        this.maskView = maskView;
        this.rvWords = rvWords;
        this.tvNumber = tvNumber;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
