package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout 单文本组件绑定。
 */
public final class FrameTextBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView primaryText;

    /** primaryText under the name the composition list reads it by (its layout id btn_build). */
    public final AppCompatTextView btnBuild;

    /**
     * Stores the FrameLayout root and its single text view.
     */
    public FrameTextBinding2(@NonNull FrameLayout root, @NonNull AppCompatTextView primaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.btnBuild = primaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
