/*
 * Holds the views of the jump-confirm sheet. The dialog code hooks the start action to btnStart
 * and fills tvTitle and tvContent, while b() returns the FrameLayout root to show.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_dialog_fragment_jump_confirm: the "go to this practice?" sheet with its
 * title, content and start button.
 */
public final class AppDialogFragmentJumpConfirmBinding implements c2.a_2 {
    @NonNull
    public final FrameLayout root;
    public final AppCompatTextView btnStart;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;

    public AppDialogFragmentJumpConfirmBinding(@NonNull FrameLayout root, AppCompatTextView btnStart, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnStart = btnStart;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
