/*
 * Adds no fields or behavior of its own. The root, tab grid, tip layout and tip text go straight
 * to MainBinding.
 */
package ai.practice.view;

import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import databinding.MainBinding;

/**
 * The main screen's binding as ActivityMainInflater builds it from app_activity_main.
 */
public final class AppActivityMainBinding extends MainBinding {

    public AppActivityMainBinding(FrameLayout root, GridView tabGrid, LinearLayoutCompat layoutTip, AppCompatTextView tvTip) {
        super(root, tabGrid, layoutTip, tvTip);
    }
}
