/*
 * Holds only the FrameLayout at the root of a layout, with no child references, and b() returns
 * that frame as the bound view.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding implements c2.a_2 {
    
    @NonNull
    public final FrameLayout rootFrame;

    public FrameBinding(@NonNull final FrameLayout rootFrame, final int index) {
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public View b() {
        return rootFrame;
    }
}
