/*
 * Holds the views of the shareable result card for the screen that shows it. The constructor only
 * stores the twelve views passed in and checks none of them. getRoot() returns the outer
 * ConstraintLayout, while shareContent is a second ConstraintLayout bound to the card body.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the shareable practice-result card: close and share buttons, avatar, card body with time and count figures, message and title.
 */
public final class PracticeResultShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnShare;

    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * shareContent and root are both ConstraintLayout, so passing one in the other's slot
     * compiles; the constructor expects root first and shareContent fifth.
     */
    @NonNull
    public final ConstraintLayout shareContent;

    @NonNull
    public final AppCompatTextView tvCountLabel;

    @NonNull
    public final AppCompatTextView tvCountUnit;

    @NonNull
    public final AppCompatTextView tvCountValue;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTimeValue;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewMiddle;

    /**
     * Six AppCompatTextView parameters follow one another (count label, unit and value, then
     * message, time and title), so reordering arguments at a call site breaks the binding without
     * a compile error.
     */
    public PracticeResultShareBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnShare, @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout shareContent, @NonNull AppCompatTextView tvCountLabel, @NonNull AppCompatTextView tvCountUnit, @NonNull AppCompatTextView tvCountValue, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvTitle, @NonNull View viewMiddle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.ivAvatar = ivAvatar;
        this.shareContent = shareContent;
        this.tvCountLabel = tvCountLabel;
        this.tvCountUnit = tvCountUnit;
        this.tvCountValue = tvCountValue;
        this.tvMessage = tvMessage;
        this.tvTimeValue = tvTimeValue;
        this.tvTitle = tvTitle;
        this.viewMiddle = viewMiddle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
