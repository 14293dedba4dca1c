/*
 * Binds a layout whose only view is an AppCompatTextView, and b() hands that text view back as the
 * layout's root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ContentTextBinding implements c2.a_2 {
    
    @NonNull
    public final AppCompatTextView textView;

    public ContentTextBinding(@NonNull final AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public View b() {
        return textView;
    }
}
