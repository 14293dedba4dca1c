/*
 * Holds the views of a bottom option dialog: a close button, a title and a RecyclerView of
 * options, all inside a FrameLayout root. The fields are final and set once in the constructor,
 * and b returns the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_dialog_fragment_bottom_option: close button, option list and title.
 */
public final class DialogBottomOptionBinding implements c2.a_2 {
    public final FrameLayout root;
    public final AppCompatImageView btnClose;
    public final RecyclerView rvOptions;
    public final AppCompatTextView tvTitle;

    public DialogBottomOptionBinding(FrameLayout root, AppCompatImageView btnClose, RecyclerView rvOptions, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.rvOptions = rvOptions;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
