/*
 * Holds every child view of the lesson row so it can be filled and toggled without repeated
 * lookups. These are the number, tag and title texts and the two table headers, the select icons
 * and their backgrounds, two nested lists, two visibility groups, a divider and a mask. The
 * constructor only stores its eighteen arguments, and getRoot() returns the constraint-layout
 * root.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_textbook_unit_word (a lesson row of the Chinese textbook content list with its writing-chart and word tables), built by WordViewHolder.
 */
public final class TextbookUnitWordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so without a cast only View methods, such as setting a click
     * listener, are available.
     */
    @NonNull
    public final View btnSelectAll;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so one call shows or hides them together; groupWrite works the same way.
     */
    @NonNull
    public final Group groupWord;

    @NonNull
    public final Group groupWrite;

    @NonNull
    public final AppCompatImageView ivSelectAll;

    @NonNull
    public final AppCompatImageView ivSelectWord;

    @NonNull
    public final AppCompatImageView ivSelectWrite;

    /**
     * A nested RecyclerView shows nothing until its own adapter and layout manager are set; the
     * same holds for rvWriteContent.
     */
    @NonNull
    public final RecyclerView rvWordContent;

    @NonNull
    public final RecyclerView rvWriteContent;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWordTable;

    @NonNull
    public final AppCompatTextView tvWriteTable;

    @NonNull
    public final View viewBgSelectWord;

    @NonNull
    public final View viewBgSelectWrite;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewMask;

    /**
     * The eighteen arguments come in field order, and several share a type (View,
     * AppCompatImageView, AppCompatTextView), so swapped arguments still compile and only show up
     * at run time.
     */
    public TextbookUnitWordBinding(@NonNull ConstraintLayout root, @NonNull View btnSelectAll, @NonNull Group groupWord, @NonNull Group groupWrite, @NonNull AppCompatImageView ivSelectAll, @NonNull AppCompatImageView ivSelectWord, @NonNull AppCompatImageView ivSelectWrite, @NonNull RecyclerView rvWordContent, @NonNull RecyclerView rvWriteContent, @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWordTable, @NonNull AppCompatTextView tvWriteTable, @NonNull View viewBgSelectWord, @NonNull View viewBgSelectWrite, @NonNull View viewBottomLine, @NonNull View viewMask) {
        this.root = root;
        this.btnSelectAll = btnSelectAll;
        this.groupWord = groupWord;
        this.groupWrite = groupWrite;
        this.ivSelectAll = ivSelectAll;
        this.ivSelectWord = ivSelectWord;
        this.ivSelectWrite = ivSelectWrite;
        this.rvWordContent = rvWordContent;
        this.rvWriteContent = rvWriteContent;
        this.tvNumber = tvNumber;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvWordTable = tvWordTable;
        this.tvWriteTable = tvWriteTable;
        this.viewBgSelectWord = viewBgSelectWord;
        this.viewBgSelectWrite = viewBgSelectWrite;
        this.viewBottomLine = viewBottomLine;
        this.viewMask = viewMask;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
