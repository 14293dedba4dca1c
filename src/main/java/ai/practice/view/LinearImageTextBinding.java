/*
 * Binds a LinearLayoutCompat root with an AppCompatImageView and an AppCompatTextView kept as
 * labelView, and b() returns the root layout.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearImageTextBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Arguments follow the field order: root, then the image, then the label text view.
     */
    public LinearImageTextBinding(@NonNull final LinearLayoutCompat rootLayout, 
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
