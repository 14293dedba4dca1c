/*
 * Pairs a ConstraintLayout root with the MultiBottomMenuView placed in it; b() returns the root,
 * and the menu view is exposed as menuView for direct access.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnetix.xiaoyu.capture.MultiBottomMenuView;

public final class MenuBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final MultiBottomMenuView menuView;

    public MenuBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final MultiBottomMenuView menuView) {
        this.rootLayout = rootLayout;
        this.menuView = menuView;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }
}
