/*
 * Holds the views of the full-screen math answer list: a back button, a RecyclerView for the
 * answers, a title and a top line, all set once in the constructor. getRoot returns the
 * ConstraintLayout root so the dialog can show it. The caller gives rvList its adapter and layout
 * manager.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the full-screen math answer list: back button, answer list, title and top line.
 */
public final class AppDialogFragmentMathAnswerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnBack;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as a plain View, so only View methods such as setVisibility apply to it; it holds no
     * text or image.
     */
    @NonNull
    public final View viewTopLine;

    public AppDialogFragmentMathAnswerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnBack, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle, @NonNull View viewTopLine) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.viewTopLine = viewTopLine;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
