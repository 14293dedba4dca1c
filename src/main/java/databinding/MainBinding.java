/*
 * Holds the four views of the main screen so callers reach the tab grid, the tip bubble layout and
 * its text without looking them up again. All four come in through the constructor and are never
 * replaced. Both b() and getRoot() return the same root frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import c2.a_2;

/**
 * View binding of the main screen (app_activity_main): the bottom tab grid and the tip bubble
 * above it.
 */
public class MainBinding implements a_2 {

    public final FrameLayout root;

    public final GridView tabGrid;

    public final LinearLayoutCompat layoutTip;

    public final AppCompatTextView tvTip;

    public MainBinding(FrameLayout root, GridView tabGrid, LinearLayoutCompat layoutTip, AppCompatTextView tvTip) {
        this.root = root;
        this.tabGrid = tabGrid;
        this.layoutTip = layoutTip;
        this.tvTip = tvTip;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
