/*
 * Keeps a LinearLayoutCompat root and two AppCompatTextViews, titleText and subtitleText, from the
 * same layout; b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearTextPairBinding implements c2.a_2 {
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The root comes first, then the title and subtitle text views; both share one type, so
     * swapping them still compiles.
     */
    public LinearTextPairBinding(@NonNull final LinearLayoutCompat rootLayout, 
            @NonNull final AppCompatTextView titleText, 
            @NonNull final AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
