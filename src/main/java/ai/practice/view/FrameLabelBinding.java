/*
 * Keeps a FrameLayout root and the AppCompatTextView held as labelText; b() returns the frame, and
 * the label is reached through its own field rather than by id lookup.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameLabelBinding implements c2.a_2 {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final AppCompatTextView labelText;

    public FrameLabelBinding(@NonNull final FrameLayout rootFrame, 
            @NonNull final AppCompatTextView labelText) {
        this.rootFrame = rootFrame;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View b() {
        return rootFrame;
    }
}
