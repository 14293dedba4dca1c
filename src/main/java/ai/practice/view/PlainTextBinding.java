/*
 * Binds a layout rooted directly in an AppCompatTextView; rootText is both the only child
 * reference and what b() returns.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class PlainTextBinding implements c2.a_2 {
    
    @NonNull
    public final AppCompatTextView rootText;

    public PlainTextBinding(@NonNull final AppCompatTextView rootText) {
        this.rootText = rootText;
    }

    @Override
    @NonNull
    public View b() {
        return rootText;
    }
}
