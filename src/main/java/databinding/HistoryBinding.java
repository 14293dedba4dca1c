/*
 * Holds the chat history panel's views as final fields set once by the constructor, and getRoot()
 * returns the root ConstraintLayout itself.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the practice screen's chat history panel (layout_history): clear and close buttons, the history list and its empty text.
 */
public final class HistoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClear;

    @NonNull
    public final AppCompatTextView btnClose;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final AppCompatTextView tvChatHistoryEmpty;

    /**
     * This field is typed as a plain View, so only View methods such as visibility and click
     * listeners are available on it without a cast.
     */
    @NonNull
    public final View viewHistoryBg;

    @NonNull
    public final View viewHistoryOutside;

    /**
     * Takes seven views in declaration order. The last two are both plain Views, so swapping them
     * still compiles.
     */
    public HistoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClear, @NonNull AppCompatTextView btnClose, @NonNull RecyclerView rvHistory, @NonNull AppCompatTextView tvChatHistoryEmpty, @NonNull View viewHistoryBg, @NonNull View viewHistoryOutside) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.rvHistory = rvHistory;
        this.tvChatHistoryEmpty = tvChatHistoryEmpty;
        this.viewHistoryBg = viewHistoryBg;
        this.viewHistoryOutside = viewHistoryOutside;
    }

    /**
     * getRoot() narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

}
