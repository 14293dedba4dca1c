/*
 * Keeps a LinearLayoutCompat root and two AppCompatTextViews, firstText and secondText, and b()
 * returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class TwoTextLinearBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final AppCompatTextView firstText;
    
    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Arguments follow the field order: root, first text, second text; the two texts share one
     * type, so swapping them compiles.
     */
    public TwoTextLinearBinding(@NonNull final LinearLayoutCompat rootLayout, 
            @NonNull final AppCompatTextView firstText, 
            @NonNull final AppCompatTextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
