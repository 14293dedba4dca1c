/*
 * Pairs a LinearLayoutCompat root with a single AppCompatTextView supplied by the caller. Nothing
 * is looked up or checked here, and getRoot returns the linear container for attaching.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout 单文本绑定。
 */
public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView primaryText;

    public LinearTextBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView primaryText) {
        this.root = root;
        this.primaryText = primaryText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
