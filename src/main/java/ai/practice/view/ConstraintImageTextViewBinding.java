/*
 * Has the shape of an icon-plus-text container: a ConstraintLayout root, an AppCompatImageView and
 * an AppCompatTextView, stored exactly as given. No lookup or null check happens here, so the
 * caller must pass views it has already found. getRoot returns the root container.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout 图标 + 文本绑定。
 */
public final class ConstraintImageTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView primaryText;

    public ConstraintImageTextViewBinding(@NonNull ConstraintLayout root,
                                          @NonNull AppCompatImageView icon,
                                          @NonNull AppCompatTextView primaryText) {
        this.root = root;
        this.icon = icon;
        this.primaryText = primaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
