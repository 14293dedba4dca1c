package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.drametro.views.TriangleView;

/**
 * FrameLayout 三角块 + 文本绑定，只保留根布局。
 */
public final class FrameTriangleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Only root is kept; triangle and primaryText are accepted but not stored, so they cannot be
     * reached from this binding.
     */
    public FrameTriangleBinding(@NonNull FrameLayout root,
                                @NonNull TriangleView triangle,
                                @NonNull AppCompatTextView primaryText) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
