/*
 * Holds the book-select page's back button and title over a ConstraintLayout root, which b()
 * returns; the fields are fixed once the constructor runs.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_fragment_book_select: its root and the child views its screen uses.
 */
public final class AppFragmentBookSelectBinding implements c2.a_2 {

    public final ConstraintLayout root;

    /**
     * btnBack is an image view; the caller attaches its click.
     */
    public final AppCompatImageView btnBack;

    public final AppCompatTextView tvTitle;

    public AppFragmentBookSelectBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
