/*
 * Stores the AppCompatTextView that makes up the whole layout under labelView, and b() returns it
 * as the root view.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class LabelTextBinding implements c2.a_2 {
    
    @NonNull
    public final AppCompatTextView labelView;

    public LabelTextBinding(@NonNull final AppCompatTextView labelView) {
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View b() {
        return labelView;
    }
}
