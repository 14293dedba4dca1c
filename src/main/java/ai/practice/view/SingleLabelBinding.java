/*
 * Wraps one AppCompatTextView that is itself the layout's root, so getRoot returns the label and
 * there is no separate container.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * 单标签绑定，标签即根视图。
 */
public final class SingleLabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView label;

    public SingleLabelBinding(@NonNull AppCompatTextView label) {
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return label;
    }
}
