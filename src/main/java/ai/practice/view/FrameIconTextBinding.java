/*
 * Holds a FrameLayout root together with one AppCompatImageView and one AppCompatTextView from the
 * same layout. b() returns the frame, and the icon and text fields are direct references to the
 * children, so callers change those views without searching the tree again.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameIconTextBinding implements c2.a_2 {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView textView;

    public FrameIconTextBinding(@NonNull final FrameLayout rootFrame, 
            @NonNull final AppCompatImageView iconView, 
            @NonNull final AppCompatTextView textView) {
        this.rootFrame = rootFrame;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View b() {
        return rootFrame;
    }
}
