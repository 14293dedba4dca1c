/*
 * Bottom sheet whose whole content is a BottomMenuView built in the constructor. The cancel row is
 * wired to dismiss, and applyWindowStyle pins the window to the bottom at full width and content
 * height.
 */
package menu;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import base.BaseBottomSheetDialog;

import com.drametro.views.BottomMenuView;

/**
 * A menu sheet at the bottom of the screen: its content is {@link #menuView} (entries and a cancel
 * row; the menu's item listener gets each entry's position, and the cancel row closes the sheet).
 */
public class BottomMenuDialog extends BaseBottomSheetDialog {

    public final BottomMenuView menuView;

    /** The theme argument is the CustomDialog style every caller passes; the base dialog applies it. */
    public BottomMenuDialog(Context context, int theme) {
        super(context);
        this.menuView = new BottomMenuView(context);
        setContentView(this.menuView);
        // Cancel only dismisses the sheet; it reports no entry position to the item listener.
        this.menuView.cancelView.setOnClickListener(view -> dismiss());
    }

    @Override
    public void applyWindowStyle(Window window) {
        // The base styling runs first, so the gravity and size set here take precedence over it.
        super.applyWindowStyle(window);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
