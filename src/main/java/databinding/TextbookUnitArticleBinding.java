/*
 * Holds the article row's select icon, its content, number and title texts, and its
 * constraint-layout root, all fixed by the constructor. getRoot() returns that root, and the four
 * child fields are what the row's display code reads and writes.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_textbook_unit_article (an article row of the Chinese textbook content list), built by TextbookContentAdapter.
 */
public final class TextbookUnitArticleBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The argument order puts root last, unlike the other bindings here, so callers must pass the
     * layout as the fifth argument.
     */
    public TextbookUnitArticleBinding(@NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout root) {
        this.ivSelect = ivSelect;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
