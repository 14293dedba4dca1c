/*
 * Holds the correction screen's scroll root, its two lists and their titles. The constructor
 * aliases tvCorrectCount to tvCorrectTitle and tvReviseCount to tvReviseTitle, so a count written
 * through either name appears in the title view. b() returns the NestedScrollView that holds the
 * whole screen.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the dictation correction screen (app_activity_revise_word): the list of words to
 * correct and the list of correct words, each under its count title (also named tvReviseCount and
 * tvCorrectCount).
 */
public final class ReviseWordBinding implements c2.a_2 {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final RecyclerView rvCorrect;

    @NonNull
    public final RecyclerView rvNeedRevise;

    @NonNull
    public final AppCompatTextView tvCorrectTitle;

    @NonNull
    public final AppCompatTextView tvReviseTitle;

    @NonNull
    public final AppCompatTextView tvCorrectCount;

    @NonNull
    public final AppCompatTextView tvReviseCount;

    public ReviseWordBinding(@NonNull NestedScrollView root, @NonNull RecyclerView rvCorrect,
            @NonNull RecyclerView rvNeedRevise, @NonNull AppCompatTextView tvCorrectTitle,
            @NonNull AppCompatTextView tvReviseTitle) {
        this.root = root;
        this.rvCorrect = rvCorrect;
        this.rvNeedRevise = rvNeedRevise;
        this.tvCorrectTitle = tvCorrectTitle;
        this.tvReviseTitle = tvReviseTitle;
        // These are aliases of the title views, not separate views.
        this.tvCorrectCount = tvCorrectTitle;
        this.tvReviseCount = tvReviseTitle;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
