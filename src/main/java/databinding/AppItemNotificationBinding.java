/*
 * Keeps a notification item's root, its arrow and icon images, its message and title texts and its
 * red dot view as final fields set by the constructor. b() and getRoot() both return the root
 * ConstraintLayout.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_notification.
 */
public final class AppItemNotificationBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvTitle;

    /**
     * viewRedDot is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    public final View viewRedDot;

    public AppItemNotificationBinding(ConstraintLayout root, AppCompatImageView ivArrow, AppCompatImageView ivIcon, AppCompatTextView tvMessage, AppCompatTextView tvTitle, View viewRedDot) {
        this.root = root;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewRedDot = viewRedDot;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
