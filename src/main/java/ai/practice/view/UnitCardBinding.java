/*
 * Holds the views of one English unit card so a list adapter can fill the title and ratio texts,
 * listen on the start button and attach the word list to rv. All five views are non-null and fixed
 * at construction, and getRoot returns the CardView.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the English unit card on the lesson list: start button, card title, progress ratio and the unit's word list.
 */
public final class UnitCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    /**
     * A LinearLayoutCompat rather than a button widget, so clicks are handled by setting a click
     * listener on the layout itself.
     */
    @NonNull
    public final LinearLayoutCompat btnStart;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final AppCompatTextView ratio;

    @NonNull
    public final RecyclerView rv;

    public UnitCardBinding(@NonNull CardView root, @NonNull LinearLayoutCompat btnStart, @NonNull AppCompatTextView cardTitle, @NonNull AppCompatTextView ratio, @NonNull RecyclerView rv) {
        this.root = root;
        this.btnStart = btnStart;
        this.cardTitle = cardTitle;
        this.ratio = ratio;
        this.rv = rv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
