/*
 * Holds a FrameLayout root with two AppCompatTextView children passed in by the caller. The
 * binding stores the three references without checking them, and getRoot returns the frame. The
 * two texts are read through primaryText and secondaryText.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout 双文本绑定。
 */
public final class FrameTextPairBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public FrameTextPairBinding2(@NonNull FrameLayout root,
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
