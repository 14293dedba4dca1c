/*
 * Holds a ConstraintLayout root and two AppCompatTextViews, primaryText and secondaryText, and b()
 * returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextPairBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView primaryText;
    
    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Both text views share one type, so swapping them compiles without warning; the primary view
     * must come before the secondary one.
     */
    public ConstraintTextPairBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final AppCompatTextView primaryText, 
            @NonNull final AppCompatTextView secondaryText) {
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
