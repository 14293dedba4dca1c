/*
 * Holds a FrameLayout root, an AppCompatImageView and a plain View field named divider, all passed
 * in ready by the caller. Because divider is typed as View, any view type fits it. getRoot returns
 * the frame.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout 图标 + 视图绑定。
 */
public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View divider;

    public FrameImageBinding(@NonNull FrameLayout root,
                             @NonNull AppCompatImageView icon,
                             @NonNull View divider) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
