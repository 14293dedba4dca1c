/*
 * Holds a single AppCompatTextView that serves as the root, and getRoot returns it directly. The
 * class is left non-final, so it can be extended.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * 单文本组件绑定，文本即根视图。
 */
public class SingleTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView text;

    public SingleTextBinding(@NonNull AppCompatTextView text) {
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return text;
    }
}
