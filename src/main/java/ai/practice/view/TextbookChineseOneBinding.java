/*
 * Holds the views of one cover cell in the textbook picker so an adapter can set the cover, title
 * and description and the current and selected marks by field. Every view is required to be
 * non-null and is fixed at construction. getRoot returns the ConstraintLayout given as rootLayout.
 */
package ai.practice.view;

import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one textbook cover in the textbook picker grid: cover, current mark, description, title and selected background.
 */
public final class TextbookChineseOneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView coverView;

    /**
     * spaceLeft1 and spaceRight1 are Space views, which take room in the layout but draw nothing,
     * so they matter only as positions that other views may be constrained to.
     */
    @NonNull
    public final Space spaceLeft1;

    @NonNull
    public final Space spaceRight1;

    @NonNull
    public final AppCompatTextView currentView;

    @NonNull
    public final AppCompatTextView descView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * A plain View rather than an image or text view, so only its visibility, background or alpha
     * can be changed without a cast.
     */
    @NonNull
    public final View selectedBgView;

    public TextbookChineseOneBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView coverView, @NonNull Space spaceLeft1, @NonNull Space spaceRight1, @NonNull AppCompatTextView currentView, @NonNull AppCompatTextView descView, @NonNull AppCompatTextView titleView, @NonNull View selectedBgView) {
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.spaceLeft1 = spaceLeft1;
        this.spaceRight1 = spaceRight1;
        this.currentView = currentView;
        this.descView = descView;
        this.titleView = titleView;
        this.selectedBgView = selectedBgView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
