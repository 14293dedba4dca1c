/*
 * Holds two AppCompatTextViews with no container field; b() returns primaryText, so that text view
 * is treated as the layout's root while secondaryText is reached separately.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding implements c2.a_2 {
    
    @NonNull
    public final AppCompatTextView primaryText;
    
    @NonNull
    public final AppCompatTextView secondaryText;

    public TextPairBinding(@NonNull final AppCompatTextView primaryText, 
            @NonNull final AppCompatTextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View b() {
        return primaryText;
    }
}
