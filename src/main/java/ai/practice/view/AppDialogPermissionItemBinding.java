/*
 * Holds the views of one permission row, set once in the constructor and exposed as public final
 * fields; b() returns the FrameLayout root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_dialog_permission_item: icon, message, name and the divider line.
 */
public final class AppDialogPermissionItemBinding implements c2.a_2 {
    public final FrameLayout root;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvName;
    /**
     * Typed as a plain View with no text or image, so the caller can only show, hide or size it.
     */
    public final View viewLine;

    public AppDialogPermissionItemBinding(FrameLayout root, AppCompatImageView ivIcon, AppCompatTextView tvMessage, AppCompatTextView tvName, View viewLine) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    public View b() {
        return root;
    }
}
