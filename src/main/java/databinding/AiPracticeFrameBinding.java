/*
 * Holds only the root frame and looks up no children, so getRoot() is all it offers, returning the
 * frame given to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The practice screen's tips overlay (layout_tips), shown while the practice waits to be started.
 */
public final class AiPracticeFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public AiPracticeFrameBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
