/*
 * Holds the views of a word's pronunciation row inside a FlexboxLayout root. Fields come in two
 * parallel sets with the suffixes 1 and 2, each a button group, a play icon and a value text, so a
 * change to one set usually needs the same change to the other. getRoot returns the root typed as
 * FlexboxLayout.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Views of a word's pronunciation row (app_item_english_word_query_pronunciation): two play buttons with their phonetic values.
 */
public final class AppItemFenmeNiaPronunciationBinding implements ViewBinding {

    @NonNull
    public final FlexboxLayout root;

    @NonNull
    public final LinearLayoutCompat btnPronunciation1;

    @NonNull
    public final LinearLayoutCompat btnPronunciation2;

    @NonNull
    public final AppCompatImageView ivPlayer1;

    @NonNull
    public final AppCompatImageView ivPlayer2;

    @NonNull
    public final AppCompatTextView tvValue1;

    @NonNull
    public final AppCompatTextView tvValue2;

    /**
     * Parameters are grouped by kind, not by set: both buttons, then both icons, then both texts.
     * Swapping a 1 and a 2 argument compiles but crosses the two sets.
     */
    public AppItemFenmeNiaPronunciationBinding(@NonNull FlexboxLayout root, @NonNull LinearLayoutCompat btnPronunciation1, @NonNull LinearLayoutCompat btnPronunciation2, @NonNull AppCompatImageView ivPlayer1, @NonNull AppCompatImageView ivPlayer2, @NonNull AppCompatTextView tvValue1, @NonNull AppCompatTextView tvValue2) {
        this.root = root;
        this.btnPronunciation1 = btnPronunciation1;
        this.btnPronunciation2 = btnPronunciation2;
        this.ivPlayer1 = ivPlayer1;
        this.ivPlayer2 = ivPlayer2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    /**
     * A covariant override: returning FlexboxLayout lets callers use Flexbox methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return root;
    }

}
