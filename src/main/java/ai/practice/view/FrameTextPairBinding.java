/*
 * Keeps a FrameLayout root and one AppCompatTextView, both passed in by the caller and fixed once
 * built; b() returns the frame as the layout's top view.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameTextPairBinding implements c2.a_2 {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final AppCompatTextView textView;

    public FrameTextPairBinding(@NonNull final FrameLayout rootFrame, 
            @NonNull final AppCompatTextView textView) {
        this.rootFrame = rootFrame;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View b() {
        return rootFrame;
    }
}
