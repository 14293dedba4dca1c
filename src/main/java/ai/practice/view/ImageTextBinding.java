/*
 * Holds a ConstraintLayout root with an AppCompatImageView icon and an AppCompatTextView label,
 * and b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Arguments come root first, then icon, then label, in the same order the fields are declared.
     */
    public ImageTextBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final AppCompatImageView iconView, 
            @NonNull final AppCompatTextView labelView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
