/*
 * Pairs a FrameLayout root with one AppCompatImageView inside it; b() returns the frame, while the
 * image is reached directly through iconView without searching the view tree.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class FrameIconBinding implements c2.a_2 {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final AppCompatImageView iconView;

    public FrameIconBinding(@NonNull final FrameLayout rootFrame, 
            @NonNull final AppCompatImageView iconView) {
        this.rootFrame = rootFrame;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public View b() {
        return rootFrame;
    }
}
