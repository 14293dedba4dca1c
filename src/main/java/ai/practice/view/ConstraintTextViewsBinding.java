/*
 * Like the other two-text bindings, but typed to plain TextView, so any TextView subclass can be
 * passed for either field. The ConstraintLayout root and both texts are stored unchanged, and
 * getRoot returns the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout 文本对绑定。
 */
public final class ConstraintTextViewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public ConstraintTextViewsBinding(@NonNull ConstraintLayout root,
                                      @NonNull TextView primaryText,
                                      @NonNull TextView secondaryText) {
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
