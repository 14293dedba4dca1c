/*
 * Wraps one AppCompatTextView that is the whole layout, so the same text view is both the named
 * field and the root view that b() returns.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class CaptionBinding implements c2.a_2 {
    
    @NonNull
    public final AppCompatTextView captionText;

    public CaptionBinding(@NonNull final AppCompatTextView captionText) {
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View b() {
        return captionText;
    }
}
