/*
 * Wraps one AppCompatTextView in a FrameLayout root. The text is stored under two field names,
 * primaryText and btnOption, both set from the same constructor argument, so writing through
 * either name changes the same view. getRoot returns the frame.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout 单文本绑定。
 */
public final class FrameCaptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView primaryText;

    /** primaryText under the name the composition list reads it by (its layout id btn_option). */
    public final AppCompatTextView btnOption;

    public FrameCaptionBinding(@NonNull FrameLayout root,
                               @NonNull AppCompatTextView primaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.btnOption = primaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
