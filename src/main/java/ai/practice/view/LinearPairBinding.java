/*
 * Binds two AppCompatTextView references with no container, where getRoot returns primaryText
 * itself. primaryText is also exposed as tvContent, set from the same argument, so both names
 * reach one view. secondaryText is only held for callers.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * 文本对绑定，第一个文本为根视图。
 */
public final class LinearPairBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /** The hint text (primaryText) under the name the composition list reads it by. */
    public final AppCompatTextView tvContent;

    public LinearPairBinding(@NonNull AppCompatTextView primaryText,
                             @NonNull AppCompatTextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tvContent = primaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return primaryText;
    }
}
