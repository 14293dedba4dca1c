/*
 * Holds a LinearLayoutCompat root with an AppCompatTextView and a plain View. The constructor
 * takes its arguments in reverse order, divider first and root last, so callers must pass them
 * that way even though the fields declare the root first.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout 文本 + 视图绑定。
 */
public final class LinearCaptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final View divider;

    public LinearCaptionBinding(@NonNull View divider,
                                @NonNull AppCompatTextView primaryText,
                                @NonNull LinearLayoutCompat root) {
        this.root = root;
        this.primaryText = primaryText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
