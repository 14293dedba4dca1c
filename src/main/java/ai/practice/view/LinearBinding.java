/*
 * Holds just the android.widget.LinearLayout root of a layout, and b() returns it; no child views
 * are referenced here.
 */
package ai.practice.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayout rootLayout;

    public LinearBinding(@NonNull final LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
