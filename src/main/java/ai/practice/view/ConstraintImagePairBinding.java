/*
 * Holds a ConstraintLayout root with two AppCompatImageView children, icon and badge, which the
 * caller looks up and passes in. Nothing is inflated or checked here, and getRoot returns the root
 * so the whole container can be attached.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout 图标对绑定。
 */
public final class ConstraintImagePairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    public ConstraintImagePairBinding(@NonNull ConstraintLayout root,
                                      @NonNull AppCompatImageView icon,
                                      @NonNull AppCompatImageView badge) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
