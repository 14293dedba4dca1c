/*
 * Holds a short function tile in a FrameLayout, with its title and subtitle typed as plain
 * TextView. target, b() and getRoot() all give rootLayout. The class is not final, so a subclass
 * can add views while reusing these fields.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import c2.a_2;

/**
 * View binding of a short function tile.
 */
public class ItemFunctionShortBinding implements a_2 {

    public final FrameLayout rootLayout;

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * target is set to rootLayout in the constructor, so both names always refer to one view.
     */
    public final FrameLayout target;

    public ItemFunctionShortBinding(FrameLayout rootLayout, AppCompatImageView iconView, TextView titleView, TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.target = rootLayout;
    }

    public View b() {
        return rootLayout;
    }

    public View getRoot() {
        return rootLayout;
    }
}
