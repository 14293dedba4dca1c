/*
 * Stores a ConstraintLayout root and two AppCompatTextView labels handed in by the caller. The
 * binding keeps no other state and performs no lookup. getRoot exposes the root so the labelled
 * row can be attached to its parent.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout 双文本绑定。
 */
public final class ConstraintLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public ConstraintLabelBinding(@NonNull ConstraintLayout root,
                                  @NonNull AppCompatTextView primaryText,
                                  @NonNull AppCompatTextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
