/*
 * Binds a FrameLayout root and a single AppCompatTextView child, returning the frame from b() and
 * exposing the text view as textView for direct access by callers.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameTextBinding implements c2.a_2 {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final AppCompatTextView textView;

    public FrameTextBinding(@NonNull final FrameLayout rootFrame, 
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
