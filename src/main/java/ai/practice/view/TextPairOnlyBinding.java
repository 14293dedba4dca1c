/*
 * Binds two AppCompatTextViews and no container; b() returns firstText as the root view, and
 * secondText is available only through its own field.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairOnlyBinding implements c2.a_2 {
    
    @NonNull
    public final AppCompatTextView firstText;
    
    @NonNull
    public final AppCompatTextView secondText;

    public TextPairOnlyBinding(@NonNull final AppCompatTextView firstText, 
            @NonNull final AppCompatTextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View b() {
        return firstText;
    }
}
