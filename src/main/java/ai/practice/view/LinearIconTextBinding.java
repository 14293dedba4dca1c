/*
 * Holds an android.widget.LinearLayout root, not the LinearLayoutCompat used by the similar icon
 * bindings, along with one AppCompatImageView and one AppCompatTextView; b() returns the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class LinearIconTextBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The root must be a plain LinearLayout; a LinearLayoutCompat does not extend it and does not
     * match this parameter type.
     */
    public LinearIconTextBinding(@NonNull final LinearLayout rootLayout, 
            @NonNull final AppCompatImageView iconView, 
            @NonNull final AppCompatTextView textView) {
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
