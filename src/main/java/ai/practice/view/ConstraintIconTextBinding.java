/*
 * Holds a ConstraintLayout root with one AppCompatImageView and one AppCompatTextView, and b()
 * returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintIconTextBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Arguments run icon, text and then root last, unlike the field order, so callers must pass
     * the root as the third value.
     */
    public ConstraintIconTextBinding(@NonNull final AppCompatImageView iconView,
                                     @NonNull final AppCompatTextView textView,
                                     @NonNull final ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
