/*
 * Holds a ConstraintLayout root with an icon image view and four text views named title, subtitle,
 * detail and action; b() returns the root, and each child is reached directly through its own
 * field without searching the view tree.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMultiTextBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView detailText;
    
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * The icon comes first and the root last; the four text views share one type, so swapping any
     * of them still compiles, and the order must stay title, subtitle, detail, action.
     */
    public ConstraintMultiTextBinding(@NonNull final AppCompatImageView iconView,
                                      @NonNull final AppCompatTextView titleText,
                                      @NonNull final AppCompatTextView subtitleText,
                                      @NonNull final AppCompatTextView detailText,
                                      @NonNull final AppCompatTextView actionText,
                                      @NonNull final ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
